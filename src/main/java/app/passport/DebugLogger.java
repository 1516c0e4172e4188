package app.passport;

// Messages are built but never written; logging stays disabled.
public class DebugLogger implements LogSink {
   public static final String TAG;
   public final boolean enabled;

   static {
      TAG = DecoderRunner.decodeString("", (short)MaskOps.xor(SeedSource.getSeed(), -21952));
   }

   public DebugLogger() {
      this.enabled = false;
   }

   @Override
   public void info(String tag, String message) {
      if (this.enabled) {
         StringBuilder builder = new StringBuilder().append(tag);
         short key = (short)FlipOps.xor(SeedSource.getSeed(), -10104);
         short offset = (short)(SeedSource.getSeed() ^ 0xffff8416);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while(cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            codes[index] = codec.encode(AddOps.add(SumOps.sum(key, index), value) - offset);
            int carry = 1;
            while(carry != 0) {
               int sum = index ^ carry;
               carry = (index & carry) << 1;
               index = sum;
            }
         }

         builder.append(new String(codes, 0, index)).append(message).toString();
      }

   }

   @Override
   public void debug(String tag, String message) {
      if (this.enabled) {
         String line = tag + TextDecryptor.decryptString("", (short)FlipOps.xor(SeedSource.getSeed(), -8207)) + message;
      }

   }

   @Override
   public void debugException(String tag, Exception exception) {
      if (this.enabled) {
         StringBuilder builder = new StringBuilder();
         short key = (short)MaskOps.xor(SeedCache.getCachedSeed(), -760);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while(cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - IntArithmetic.add(key, index));
            index = AddOps.add(index, 1);
         }

         builder.append(new String(codes, 0, index)).append(tag).toString();
      }

   }

   @Override
   public void error(String tag, String message) {
      if (this.enabled) {
         String line = tag + ReflectiveCounter.decodeString("", (short)MaskOps.xor(SeedGenerator.nextSeed(), 8703)) + message;
      }

   }

   @Override
   public void errorException(String tag, Exception exception) {
      if (this.enabled) {
         StringBuilder builder = new StringBuilder().append(tag);
         int seed = SeedSource.getSeed();
         short key = (short)((seed | 0xffff9899) & (~seed | ~-26471));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while(cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - AddOps.add(IntArithmetic.add(key + key, key), index));
            index = AddOps.add(index, 1);
         }

         builder.append(new String(codes, 0, index)).toString();
      }

   }

   @Override
   public void infoException(String tag, Exception exception) {
      if (this.enabled) {
         String line = tag + AnimatedCollapse.transformText("", (short)ToggleOps.xor(SeedSource.getSeed(), -1730), (short)ToggleOps.xor(SeedSource.getSeed(), -29593));
      }

   }

   @Override
   public void verbose(String tag, String message, Exception exception) {
      if (this.enabled) {
         int seed = SeedGenerator.nextSeed();
         String line = tag + StringDecoder.decode("", (short)((seed | 0x713a) & (~seed | ~28986))) + message;
      }

   }

   @Override
   public void wtf(String tag, String message, Exception exception) {
      if (this.enabled) {
         String line = tag + DecoderRunner.decodeString("", (short)ToggleOps.xor(ScrambleRandom.nextInt(), -18082)) + message;
      }

   }

   @Override
   public void warn(String tag, String message) {
      if (this.enabled) {
         int seed = SeedGenerator.nextSeed();
         String line = tag + DispatchTask.decodeText("", (short)((seed | 0x3922) & (~seed | ~14626)), (short)MaskOps.xor(SeedGenerator.nextSeed(), 27865)) + message;
      }

   }

   @Override
   public void warnException(String tag, String message, Exception exception) {
      if (this.enabled) {
         int seed = SeedGenerator.nextSeed();
         int otherSeed = SeedGenerator.nextSeed();
         String line = tag + ClickForwarder.transform("", (short)(~24020 & seed | ~seed & 0x5dd4), (short)(~15079 & otherSeed | ~otherSeed & 0x3ae7)) + message;
      }

   }
}
