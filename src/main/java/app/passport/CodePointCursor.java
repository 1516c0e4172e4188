package app.passport;

public final class CodePointCursor {
    private final StringCursor cursor;

    public CodePointCursor(String source) {
        this.cursor = new StringCursor(source);
    }

    public boolean hasNext() {
        return cursor.hasRemaining();
    }

    public boolean hasMore() {
        return cursor.hasRemaining();
    }

    public int next() {
        return cursor.nextChar();
    }
}
