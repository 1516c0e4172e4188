package app.passport;

public final class CodePointReader {
    private final StringCursor cursor;

    public CodePointReader(String source) {
        this.cursor = new StringCursor(source);
    }

    public boolean hasNext() {
        return cursor.hasRemaining();
    }

    public int next() {
        return cursor.nextChar();
    }

    public int nextCodePoint() {
        return cursor.nextChar();
    }
}
