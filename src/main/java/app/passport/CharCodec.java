/*
 * Defines codecs that encode, decode and validate single code points, with three shared instances.
 * The of method picks one of them for a code point using bit tests. Callers decode a code point,
 * change it, and then re-encode it with the same codec.
 */
package app.passport;

public abstract class CharCodec {
   public static final CharCodec primary = new ModularRing127();
   public static final CharCodec secondary = new ModuloCodec();
   public static final CharCodec tertiary = new TertiaryCodec();
   public abstract int encode(int ch);

   public abstract int decode(int ch);

   public abstract boolean isValid(int ch);

   public abstract int blockSize();

   public static CharCodec of(int ch) {
      // Zero always gets secondary. Otherwise the 63488 test runs before the 1920 test, so a value
      // that passes both gets tertiary.
      return ch == 0 ? secondary
              : BitwiseAnd.bitwiseAnd(63488, ch) != 0 ? tertiary
              : BitMask.and(ch, 1920) != 0 ? secondary
              : primary;
   }

   public static CharCodec forChar(int ch) {
      return of(ch);
   }

   public static CharCodec forCodePoint(int ch) {
      return of(ch);
   }

   public int toCode(int ch) {
      return decode(ch);
   }

   public int fromCode(int value) {
      return encode(value);
   }

   public int toValue(int ch) {
      return decode(ch);
   }

   public int fromValue(int value) {
      return encode(value);
   }
}
