/*
 * Immutable hours, minutes and seconds triple that can be parsed from a separator-delimited string
 * and printed back with separators between the parts. Parsing is lenient: missing or non-numeric
 * parts become 0, and any parts after the third are ignored.
 */
package app.passport;

import java.util.regex.Pattern;

public class TimeTriple {
    public final long   hours;
    public final long   minutes;
    public final long   seconds;

    public TimeTriple(long hours, long minutes, long seconds) {
        super();
        this.hours   = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public TimeTriple(String s) {
        super();

        // Pattern.quote makes split treat the separator literally rather than as a regular
        // expression; split also drops trailing empty parts.
        String[] parts = s.split(Pattern.quote(PassportWebViewClient.decodeString("",
                    (short) XorTools.xor(ScrambleRandom.getScrambleSeed(), -25225))));
        long     h     = 0;
        long     m     = 0;
        long     s2    = 0;

        // Example: for the three parts "2", "x" and "30", hours is 2, minutes stays 0 because
        // parsing fails, and seconds is 30. A leading sign, as in "-5", parses as a negative
        // value.
        if (parts.length >= 1) {
            try {
                h = Long.parseLong(parts[0]);
            } catch (NumberFormatException nfe) {
                ;
            }
        }

        if (parts.length >= 2) {
            try {
                m = Long.parseLong(parts[1]);
            } catch (NumberFormatException nfe) {
                ;
            }
        }

        if (parts.length >= 3) {
            try {
                s2 = Long.parseLong(parts[2]);
            } catch (NumberFormatException nfe) {
                ;
            }
        }

        // Locals carry the parsed values so that each final field is assigned exactly once,
        // whichever parses fail.
        this.hours   = h;
        this.minutes = m;
        this.seconds = s2;
    }

    @Override
    public String toString() {
        // The first separator, between hours and minutes, comes from adding firstSeed and the
        // index to each code point's value.
        short firstSeed  = (short) (SmartLockMonitor.read()
                ^ 0xfffff0f6);
        int[] firstChars = new int[""
                .length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int   firstLength = 0;

        while (firstIterator.hasNext()) {
            int        codePoint = firstIterator.next();
            GlyphCodec codec     = GlyphCodec.of(codePoint);
            int        value     = codec.toValue(codePoint);

            firstChars[firstLength] = codec.fromValue(SafeMath.add(
                    AddTools.add(firstSeed, firstLength), value));
            firstLength++;
        }

        // The second separator, between minutes and seconds, is built separately with its own seed
        // and offset, so the two separators may differ.
        short secondSeed   = (short) XorTools.xor(SeedGenerator
                                 .getSeed(), 30397);
        short secondOffset = (short) XorUtil.xor(SeedGenerator
                                  .getSeed(), 17033);
        int[] secondChars  = new int[""
                .length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int   secondLength = 0;

        while (secondIterator.hasNext()) {
            int        codePoint = secondIterator.next();
            GlyphCodec codec     = GlyphCodec.of(codePoint);
            int        value     = codec.toValue(codePoint);
            int        shifted   = AddTools.add(secondSeed, secondLength) + value;

            secondChars[secondLength] = codec.fromValue(AddTools.add(shifted,
                    secondOffset));
            secondLength = SafeMath.add(secondLength, 1);
        }

        return this.hours + new String(firstChars, 0, firstLength) + this.minutes
               + new String(secondChars, 0, secondLength) + this.seconds;
    }
}
