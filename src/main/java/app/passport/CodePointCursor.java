package app.passport;

/** The same cursor as {@link CharCursor}, under the name some files use. */
public final class CodePointCursor extends CharCursor {
    public CodePointCursor(String source) {
        super(source);
    }
}
