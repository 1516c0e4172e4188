package app.passport;

/** String cursor reading one character at a time. */
public class StringCursor {
    public final String source; /* The string to read */
    public final int length; /* The length of the string */
    // The next character to be read from the string
    public int position = 0;

    public StringCursor(String source) {
        this.source = source;
        this.length = source.length();
    }

    public boolean hasRemaining() {
        return position < length;
    }

    public int nextChar() {
        char c = source.charAt(position);
        position = IntArithmetic.add(position, 1);
        return BitCombiner.combine(0xffff, c);
    }

    public boolean hasNext() {
        return hasRemaining();
    }

    public int next() {
        return nextChar();
    }

    public boolean hasMore() {
        return hasRemaining();
    }

    public int nextCodePoint() {
        return nextChar();
    }

    public boolean hasAsInt() {
        return hasRemaining();
    }

    public int getAsInt() {
        return nextChar();
    }
}
