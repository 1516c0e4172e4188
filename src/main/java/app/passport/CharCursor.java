package app.passport;

public class CharCursor {
    private final StringCursor cursor;

    public CharCursor(String source) {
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
