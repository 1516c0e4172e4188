/*
 * Builds, once during class initialization, two standalone names and a fixed set of three names,
 * each produced by passing an encoded string and a seed-derived key to a decoder routine. Callers
 * then read the set, or call the getters for further strings, which are decoded again on every
 * call. Class initialization guarantees the static block finishes before any getter can run.
 */
package app.passport;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class AllowedHosts {
    public static final String NAME_A;
    public static final String NAME_B;
    public static final Set<String> ALLOWED_NAMES;

    static {
        NAME_A = RevokeCallback4.decodeString("", (short) Masking.xor(SeedGenerator3.getCachedSeed(), -29351));
        NAME_B = ButtonClickListener2.decryptString("", (short) (SeedGenerator4.nextSeed() ^ 0x7a7d));
        int firstSeed = SeedGenerator3.getCachedSeed();
        // The key keeps the bits where the seed agrees with 0x782b (note ~-30764 is 0x782b), so it
        // equals the complement of firstSeed XOR 0x782b.
        String firstName = DecoderRunner.decodeString("",
                (short) (~-30764 & firstSeed | ~firstSeed & ~0x782b));
        short offset = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffba06);
        short shift = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffce74);
        // One slot per code unit of the source; index counts entries actually written, and the
        // String at the end is built from only that many.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasAsInt()) {
            int asInt = cursor.getAsInt();
            CharCodec codec = CharCodec.of(asInt);
            int decoded = codec.decode(asInt);
            int sum = Arith.plus(offset, index);
            // Adds decoded to sum without the + operator: XOR gives the sum without carries, AND
            // shifted left gives the carries, repeated until no carry remains; e.g. 5 and 3 pass
            // through 6/2, 4/4, 0/8 and end at 8.
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            int addend = shift;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum);
            // (index & 1) + (index | 1) equals index + 1; e.g. 2 gives 0 + 3 = 3, and 3 gives 1 +
            // 3 = 4.
            index = (index & 1) + (index | 1);
        }
        String secondName = new String(codes, 0, index);
        int thirdSeed = SeedGenerator4.nextSeed();
        // ImmutableSet.of rejects null elements and drops duplicates, so the set holds at most
        // three names, kept in insertion order.
        ALLOWED_NAMES = ImmutableSet.of(firstName, secondName,
                StringUnscrambler.decode("",
                        (short) ((thirdSeed | 0x742d) & (~thirdSeed | ~29741))));
    }

    public Set<String> getAllowedNames() {
        return ALLOWED_NAMES;
    }

    public String getDefaultName() {
        return ChannelIdDecoder.decodeString("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -16179), (short) (SeedGenerator2.getSeed() ^ 0xffff9ec7));
    }

    public String getSummary() {
        int seed = ScrambleRandom.nextInt();
        return ClickForwarder.transform("",
                (short) ((seed | 0xffffe0a9) & (~seed | ~-8023)), (short) Masking.xor(ScrambleRandom.nextInt(), -30120));
    }
}
