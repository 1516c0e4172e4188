/*
 * Runnable that has a GuideActivity apply the back image for its Detail. Its static reportStatus
 * builds a class name with a seed-keyed character loop and a method name through
 * ReflectiveCounter.decodeName, then invokes that static method via
 * ReflectClickListener.invokeStatic.
 */
package app.passport;

public final class ReportTask implements Runnable {
    public final GuideActivity activity;
    public final Detail detail;

    public ReportTask(GuideActivity guideActivity, Detail detail) {
        this.activity = guideActivity;
        this.detail = detail;
    }

    @Override
    public final void run() {
        this.activity.applyBackImage(this.detail);
    }

    public static void reportStatus() {
        int firstSeed = ScrambleRandom.nextInt();
        short s = (short) BooleanCallRunnable.xor(firstSeed, -23215);
        int secondSeed = ScrambleRandom.nextInt();
        short s2 = (short) MenuItemClickListener.xor(secondSeed, -2912);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            int xor = (s & index) + (s | index);
            int xor2 = (xor & decoded) + (xor | decoded);
            // (a & b) + (a | b) is a + b throughout, so each char is encode(s + index + decoded +
            // s2).
            data[index] = codec.encode((xor2 & s2) + (xor2 | s2));
            index = SafeMath.add(index, 1);
        }
        String encodedStatus = new String(data, 0, index);
        int nameSeed = SeedGenerator3.getCachedSeed();
        // The key is nameSeed ^ -7568, since (a | k) & (~a | ~k) is a XOR k.
        ReflectClickListener.invokeStatic(encodedStatus, ReflectiveCounter.decodeName("", (short) ((nameSeed | -7568) & (~nameSeed | ~-7568))));
    }
}
