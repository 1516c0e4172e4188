package app.passport;

public final class CharSeqIterator {
    private final StringCursor cursor;

    public CharSeqIterator(String source) {
        this.cursor = new StringCursor(source);
    }

    public boolean hasMoreChar() {
        return cursor.hasRemaining();
    }

    public int nextChar() {
        return cursor.nextChar();
    }
}
