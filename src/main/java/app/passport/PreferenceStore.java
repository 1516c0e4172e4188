/*
 * Backs a Toggleable on/off flag with SharedPreferences: isEnabled reads a boolean, setActive
 * writes one and reset removes an entry. Each preference key is built at call time, either by a
 * code-point loop or by a helper call that takes a runtime seed, so none of the keys appears as a
 * plain literal.
 */
package app.passport;

import android.content.SharedPreferences;

public class PreferenceStore implements
    Toggleable {
    public static final String KEY_PREF;

    static {
        KEY_PREF = DispatchTask.decodeText("",
                                           (short) XorUtil.xor(SeedGenerator.getSeed(),
                                           13247), (short) XorTools.xor(SeedGenerator
                                               .getSeed(),
                                               3641));
    }

    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        super();
        this.prefs = prefs;
    }

    @Override
    public boolean isEnabled() {
        // Each key character is shifted down by a seed-derived amount plus its index before the
        // key string is assembled.
        short keySeed  = (short) XorHelper.xor(ScrambleRandom
                                  .getScrambleSeed(), -24394);
        int[] keyChars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int   length   = 0;

        while (iterator.hasNext()) {
            int        codePoint = iterator.next();
            GlyphCodec codec     = GlyphCodec.of(codePoint);

            keyChars[length] = codec.fromValue(codec.toValue(codePoint)
                    - (AddHelper.add(keySeed, keySeed) + keySeed + length));
            length++;
        }

        // The default of true means an unset or removed entry counts as enabled.
        return prefs.getBoolean(new String(keyChars, 0, length), true);
    }

    @Override
    public void setActive(boolean enabled) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this call does not block and does not report write failures.
        prefs.edit().putBoolean(ButtonClickListener2.decryptString("",
                                (short) XorHelper.xor(SeedGenerator2.getSeed(), -6931)),
                                enabled).apply();
    }

    @Override
    public void reset() {
        // If the removed entry is the one isEnabled reads, isEnabled falls back to its default of
        // true afterwards.
        prefs
        .edit().remove(StringDecoder.decode("", (short) XorHelper.xor(ScrambleRandom
                .getScrambleSeed(), -25719))).apply();
    }
}
