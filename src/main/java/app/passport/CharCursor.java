package app.passport;

/** The same cursor as {@link StringCursor}, under the name some files use. */
public class CharCursor extends StringCursor {
    public CharCursor(String source) {
        super(source);
    }
}
