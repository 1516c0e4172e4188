package app.passport;

public class CodePointIterator {
    private final StringCursor cursor;

    public CodePointIterator(String source) {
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
