/*
 * Holds two long values used to compute the time left, and separately builds an Intent aimed at a
 * screen for this app. buildLaunchIntent fills one intent with a decoded action and three extras
 * (the package name twice and the uid) under decoded keys. If the package manager finds no
 * activity for that intent, it is replaced by a second intent that carries a decoded action, a
 * category and a data URI built from the package name.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.joda.time.DateTime;

public class TimeWindow {
    public final long start;
    public final long end;

    public static Intent buildLaunchIntent(Context context) {
        Intent build = new Intent();
        int actionSeed = SeedGenerator4.nextSeed();
        // Since 17022 is 0x427e, this key equals actionSeed XOR 0x427e.
        build.setAction(DecoderRunner.decodeString("", (short) ((actionSeed | 0x427e) & (~actionSeed | ~17022))));
        String packageName = context.getPackageName();
        short xor = (short) BooleanCallRunnable.xor(SeedGenerator4.nextSeed(), 1818);
        short xor2 = (short) MenuItemClickListener.xor(SeedGenerator4.nextSeed(), 26752);
        // The array is sized to the source length; index counts the code points actually written,
        // and only that many are used for the extra's key.
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasAsInt()) {
            int asInt = stringCursor.getAsInt();
            CharCodec codec = CharCodec.of(asInt);
            int decoded = codec.decode(asInt);
            int offset = xor + index;
            // (offset & decoded) + (offset | decoded) is offset + decoded; e.g. offset 4 and
            // decoded 9 give 0 + 13 = 13 before the mix with xor2.
            iArr[index] = codec.encode(BitMixer.mix((offset & decoded) + (offset | decoded), xor2));
            // adds 1 to index through a carry loop
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        build.putExtra(new String(iArr, 0, index), packageName);
        int uid = context.getApplicationInfo().uid;
        short xor3 = (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -28142);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int index2 = 0;
        while (stringCursor2.hasAsInt()) {
            int asInt = stringCursor2.getAsInt();
            CharCodec codec = CharCodec.of(asInt);
            int decoded = codec.decode(asInt);
            // The starting sum is xor3 added to itself and then to the position; the loop below
            // adds the decoded code point to it.
            int sum = Adder.add(Arith.plus(xor3, xor3), index2);
            // Carry-loop addition: XOR keeps the sum bits and the shifted AND carries the overflow
            // until nothing is left to carry.
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            iArr2[index2] = codec.encode(sum);
            // Advances index2, which also becomes the length of the uid extra's key.
            index2 = Arith.plus(index2, 1);
        }
        build.putExtra(new String(iArr2, 0, index2), uid);
        String packageName2 = context.getPackageName();
        int seedSource = SeedGenerator2.getSeed();
        // Since -13919 is 0xffffc9a1, this equals seedSource XOR 0xffffc9a1, cut to a short.
        short seed = (short) ((seedSource | 0xffffc9a1) & (~seedSource | ~-13919));
        int seedSource2 = SeedGenerator2.getSeed();
        // Likewise, -22024 is 0xffffa9f8, so seed2 is seedSource2 XOR 0xffffa9f8.
        short seed2 = (short) ((seedSource2 | 0xffffa9f8) & (~seedSource2 | ~-22024));
        int[] iArr3 = new int["".length()];
        StringCursor stringCursor3 = new StringCursor("");
        int index3 = 0;
        while (stringCursor3.hasAsInt()) {
            int asInt = stringCursor3.getAsInt();
            CharCodec codec = CharCodec.of(asInt);
            iArr3[index3] = codec.encode(Arith.plus(codec.decode(asInt) - BitMixer.mix(seed, index3), seed2));
            // (index3 & 1) + (index3 | 1) equals index3 + 1.
            index3 = (index3 & 1) + (index3 | 1);
        }
        build.putExtra(new String(iArr3, 0, index3), packageName2);
        PackageManager packageManager = context.getPackageManager();
        // falls back to a second intent when the first one cannot be resolved
        if (packageManager.resolveActivity(build, 0) == null) {
            // A new Intent replaces the first one, so the fallback carries none of the three
            // extras, only an action, a category and data.
            build = new Intent();
            short actionKey = (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -22170);
            int actionSeed2 = ScrambleRandom.nextInt();
            build.setAction(ChannelIdDecoder.decodeString("", actionKey,
                    (short) ((actionSeed2 | 0xffffdf81) & (~actionSeed2 | ~-8319))));
            int categorySeed = SeedGenerator4.nextSeed();
            // Since 3672 is 0xe58, this equals categorySeed XOR 0xe58.
            short nextSeed = (short) ((categorySeed | 0xe58) & (~categorySeed | ~3672));
            int[] iArr4 = new int["".length()];
            StringCursor stringCursor4 = new StringCursor("");
            int index4 = 0;
            while (stringCursor4.hasAsInt()) {
                int asInt = stringCursor4.getAsInt();
                CharCodec codec = CharCodec.of(asInt);
                // Each code point is lowered by Adder.add(nextSeed, index4) before it is encoded
                // back.
                iArr4[index4] = codec.encode(codec.decode(asInt) - Adder.add(nextSeed, index4));
                int carry = 1;
                while (carry != 0) {
                    int sum = index4 ^ carry;
                    carry = (index4 & carry) << 1;
                    index4 = sum;
                }
            }
            build.addCategory(new String(iArr4, 0, index4));
            // The data URI is a decoded prefix followed directly by this app's package name.
            build.setData(Uri.parse(DispatchTask.decodeText("", (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -1921), (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -21272)) + context.getPackageName()));
            // The result of this second lookup is not checked, so the fallback intent is returned
            // whether or not any activity handles it.
            packageManager.resolveActivity(build, 0);
        }
        return build;
    }

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long remainingMillis() {
        long start = this.start;
        long end = this.end;
        // (start & end) + (start | end) equals start + end, so the result is start + end minus the
        // current time; e.g. 1000 and 500 at time 1200 give 300, and the value turns negative once
        // the current time passes start + end.
        return (start & end) + (start | end) - DateTime.now().getMillis();
    }

    public long getEnd() {
        return this.end;
    }
}
