package app.passport;

/** The same cursor as {@link CodePointIterator}, under the name most files use. */
public final class CodePointReader extends CodePointIterator {
    public CodePointReader(String source) {
        super(source);
    }
}
