package app.passport;

/** The same cursor as {@link StringCursor}, under the name some files use. */
public class CodePointIterator extends StringCursor {
    public CodePointIterator(String source) {
        super(source);
    }
}
