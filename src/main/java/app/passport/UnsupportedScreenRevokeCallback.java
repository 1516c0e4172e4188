package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

public final class UnsupportedScreenRevokeCallback implements RevokeDeviceCallback {
    public final NemIDMobileKeyManager manager;

    public UnsupportedScreenRevokeCallback(final NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(final EnrollmentError enrollmentError) {
        final NemIDMobileKeyManager manager = this.manager;
        final int seed = ScrambleRandom.nextInt();
        final short key = (short) ((seed | 0xffff907c) & (~seed | ~-28548));
        final short offset = (short) BitOps3.xor(ScrambleRandom.nextInt(), -18208);
        final int[] codePoints = new int["".length()];
        final CharSeqIterator iterator = new CharSeqIterator("");
        int index = 0;
        while (iterator.hasMoreChar()) {
            final int nextChar = iterator.nextChar();
            final IntCharCodec codec = IntCharCodec.of(nextChar);
            codePoints[index] = codec.encode(codec.decode(nextChar) - KeyMath.mix(key, index) - offset);
            index = SumMath.sum(index, 1);
        }
        manager.logToNemID(new String(codePoints, 0, index));
    }

    @Override
    public void onSuccess() {
    }

    public static void setToken(final NemidView view, final String token) {
        view.baseUrl = token;
    }

}
