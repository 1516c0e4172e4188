package app.passport;

/** The same cursor as {@link StringCursor}, under the name some files use. */
public final class CharSeqIterator extends StringCursor {
    public CharSeqIterator(String source) {
        super(source);
    }

    public boolean hasMoreChar() {
        return hasRemaining();
    }
}
