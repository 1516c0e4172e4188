package app.passport;

import io.reactivex.functions.Consumer;

/**
 * A {@link Consumer} of a {@link Throwable} error that marks the owner's view model as not ready.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {

    public final PreviewFrameProcessor owner;

    public ErrorConsumer(final PreviewFrameProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Throwable t) {
        this.owner.viewModel.setReady(false);
    }

    public static String decode(final String value, final short key, final short offset) {
        final int[] codePoints = new int[value.length()];

        final CharSeqIterator iterator = new CharSeqIterator(value);

        int index = 0;
        while (iterator.hasMoreChar()) {
            final int nextChar = iterator.nextChar();
            final IntCharCodec codec = IntCharCodec.of(nextChar);
            final int currentChar = codec.decode(nextChar);
            final int shifted = (key & index) + (key | index) + currentChar;
            codePoints[index] = codec.encode(shifted - offset);
            index++;
        }

        return new String(codePoints, 0, index);
    }

    public static String decodeString(String enc, short key, short offset) {
        return decode(enc, key, offset);
    }
}
