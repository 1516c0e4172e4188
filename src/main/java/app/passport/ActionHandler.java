package app.passport;

/**
 * An {@link ActionCallback} that logs the user's accept or reject choice through the {@link MobileKeyApp}.
 */
public class ActionHandler implements ActionCallback {

    public final MobileKeyApp owner;

    public ActionHandler(final MobileKeyApp owner) {
        this.owner = owner;
    }

    public static void setConfig(final ActivationReminderReceiver holder, final ProgressListener value) {
        holder.value = value;
    }

    @Override
    public void onReject() {
        final Logger logger = this.owner.notifierRef;
        final short key = (short) BitOps3.xor(SeedGenerator2.getSeed(), -19451);
        final short offset = (short) BitOps3.xor(SeedGenerator2.getSeed(), -11861);
        final int[] codePoints = new int["".length()];
        final CharSeqIterator iterator = new CharSeqIterator("");
        int index = 0;
        while (iterator.hasMoreChar()) {
            final int nextChar = iterator.nextChar();
            final IntCharCodec codec = IntCharCodec.of(nextChar);
            final int decoded = codec.decode(nextChar);
            codePoints[index] = codec.encode(SumMath.sum(key + index, decoded) - offset);
            index = StepMath.step(index, 1);
        }
        logger.info(new String(codePoints, 0, index),
                    PassportWebViewClient.decodeString("", (short) (ScrambleRandom.nextInt() ^ 0xFFFFF5C3)));
    }

    @Override
    public void onAccept() {
        final Logger logger = this.owner.notifierRef;
        final String tag = AnimatedCollapse.transformText("", (short) SeedMask.apply(SeedGenerator.nextSeed(), 9804), (short) SeedShift.apply(SeedGenerator.nextSeed(), 10767));
        final int seed = SeedGenerator2.getSeed();
        final short key = (short) ((seed | 0xffffc590) & (~seed | ~-14960));
        final int[] codePoints = new int["".length()];
        final CharSeqIterator iterator = new CharSeqIterator("");
        int index = 0;
        while (iterator.hasMoreChar()) {
            final int nextChar = iterator.nextChar();
            final IntCharCodec codec = IntCharCodec.of(nextChar);
            final int decoded = codec.decode(nextChar);
            final int shifted = KeyMath.mix(key, key) + index;
            codePoints[index] = codec.encode(shifted + decoded);
            index++;
        }
        logger.info(tag, new String(codePoints, 0, index));

        // With locking in the background on, the PIN session ends as well.
        if (this.owner.appSettings.isEnabled()) {
            final Logger reminderLogger = this.owner.notifierRef;
            final int seed2 = SeedGenerator.nextSeed();
            reminderLogger.info(tag, ClickForwarder.transform("", (short) ((seed2 | 0x7cb0) & (~seed2 | ~31920)),
                                                              (short) BitOps3.xor(SeedGenerator.nextSeed(), 15394)));
            this.owner.keyManager.release();
        }
    }

}
