/*
 * Implements a two-word block transform over params.halfSize-byte words, with one round per entry
 * in subkeys. The constructor stores params first and then obtains subkeys from a one-argument
 * method invoked reflectively with the key bytes. schedule rejects any key length the spec does
 * not list. encryptBlock and decryptBlock follow the same pattern for every word load, word store
 * and two-int round operation: build a class name and a method name at run time, look the method
 * up, invoke it, and unwrap any InvocationTargetException to its cause. Checked exceptions leave
 * through rethrow$ without being declared.
 */
package app.passport;

import dagger.MembersInjector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.inject.Provider;

/**
 * Holds no state beyond params and subkeys, and both are set once in the constructor, so one
 * instance can process many blocks in any order.
 */
public class ReflectiveCipher
  implements ByteTransform
{
  /**
   * The round keys, one per encryption round, used from the first to the last in encryptBlock and
   * from the last to the first in decryptBlock; the final field fixes the reference but the array
   * contents stay writable.
   */
  public final int[] subkeys;
  /**
   * Supplies halfSize (bytes per word), size (reported block size), height and depth (the two
   * amounts passed to the per-round operations), width (used in the round-key count), and a public
   * no-argument method that returns the accepted key sizes.
   */
  public final SizeSpec params;
  
  /**
   * Returns a new CipherMembersInjector built from the four providers, passed in the order they
   * were given.
   */
  public static MembersInjector createMembersInjector(Provider provider, Provider provider1, Provider provider2, Provider provider3)
  {
    return new CipherMembersInjector(provider, provider1, provider2, provider3);
  }
  
  /**
   * The word width in bits is params.halfSize * 8, so for halfSize 4 the left shift is 32 -
   * distance; Java masks int shift counts to five bits, so distance 0 gives a shift of 32, which
   * acts as 0.
   */
  private int rotateRight(int value, int distance)
  {
    return BitMerge.merge(value >>> distance, value << params.halfSize * 8 - distance);
  }
  
  /**
   * Returns value shifted left by distance, combined with the bits that leave the top of a word of
   * halfSize * 8 bits.
   */
  private int rotateLeft(int value, int distance)
  {
    int i = value << distance;
    // For halfSize 4 and distance 0 the shift count is 32, which Java masks to 0, so j equals
    // value and the result below is value unchanged.
    int j = value >>> params.halfSize * 8 - distance;
    // i + j - (i & j) equals i | j, because the shared bits are counted twice in the sum; example
    // with halfSize 4, value 0x80000001, distance 1: i = 0x00000002, j = 0x00000001, result
    // 0x00000003.
    return i + j - (i & j);
  }
  
  @Override
  public int getBlockSize()
  {
    return params.size;
  }
  
  /**
   * Gets j from a call with (input, inputOffset, halfSize) and m from (input, inputOffset +
   * halfSize, halfSize), runs one round per subkey, then passes j with outputOffset and m with
   * outputOffset + halfSize to two store calls, and returns 2 * halfSize.
   */
  @Override
  public int encryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) 
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    try
    {
      // i is the size of one word in bytes and serves as the length argument of every load and
      // store call in this method.
      int i = params.halfSize;
      
      int seed = SeedGenerator2.getSeed();
      // Class.forName throws ClassNotFoundException if the built name does not resolve; the outer
      // catch passes it on unchanged.
      Class<?> loadClass = Class.forName(ReflectiveCounter.decodeString("", (short) (~-10694 & seed | ~seed & ~0x29c5)));
      Class[] loadTypes = {byte[].class, int.class, int.class};
      Object[] loadArgs = {input, inputOffset, i};
      // getDeclaredMethod needs the exact parameter list (byte[], int, int) and finds only methods
      // declared in that class itself, at any access level, not inherited ones; otherwise it
      // throws NoSuchMethodException.
      Method loadMethod = loadClass.getDeclaredMethod(TextDecoder.decode("", (short) XorMask.xor(SeedGenerator2.getSeed(), -26641),
          (short) XorBits.xor(SeedGenerator2.getSeed(), -22841)), loadTypes);
      Object result;
      try
      {
        // setAccessible(true) lets a non-public method be invoked; without it, invoke throws
        // IllegalAccessException for a private member.
        loadMethod.setAccessible(true);
        // The null receiver means the method must be static; invoking an instance method with a
        // null receiver throws NullPointerException.
        result = loadMethod.invoke(null, loadArgs);
      }
      catch (InvocationTargetException e)
      {
        // Rethrows the exception raised inside the invoked method itself, so callers see its own
        // type and not the reflection wrapper.
        throw e.getCause();
      }
      // Unboxing expects an Integer result: another type fails with ClassCastException, and null
      // fails with NullPointerException.
      int j = (Integer) result;
      
      // k is the offset passed for the second word below.
      int k = AddInts.add(inputOffset, i);
      
      int seed2 = SeedGenerator2.getSeed();
      // (s | C) & (~s | ~C) equals s ^ C, so shift is the seed XORed with a constant and truncated
      // to 16 bits.
      short shift = (short) ((seed2 | 0xffffa7db) & (~seed2 | ~-22565));
      short offset = (short) XorBits.xor(SeedGenerator2.getSeed(), -15807);
      // new String(int[], 0, count) reads the array as code points; sizing it by the text's char
      // length is enough because each code point takes at least one char.
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // sum starts as shift plus the position, so each code point gets a different amount added
        // to it.
        int sum = AddInts.add(shift, count);
        // Adds value to sum without +: partial is the carry-less sum and (sum & value) << 1 holds
        // the carries, repeated until no carry is left; example sum 5, value 3 gives 6 carry 2,
        // then 4 carry 4, then 0 carry 8, then 8 carry 0, so the result is 8.
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        chars[count] = codec.fromValue(sum - offset);
        // (c & 1) + (c | 1) equals c + 1 for any c: with bit 0 clear it is 0 + (c + 1), and with
        // bit 0 set it is 1 + c.
        count = (count & 1) + (count | 1);
      }
      Class<?> loadClass2 = Class.forName(new String(chars, 0, count));
      Class[] loadTypes2 = {byte[].class, int.class, int.class};
      // Same shape as the first load, but at offset k, so m comes from the bytes right after the
      // first word.
      Object[] loadArgs2 = {input, k, i};
      int seed3 = SeedGenerator.nextSeed();
      short shift2 = (short) ((seed3 | 0x580b) & (~seed3 | ~22539));
      int[] chars2 = new int["".length()];
      CodePointReader reader2 = new CodePointReader("");
      int count2 = 0;
      while (reader2.hasNext()) {
        int codePoint = reader2.next();
        CharCodec codec = CharCodec.of(codePoint);
        chars2[count2] = codec.fromValue(codec.toValue(codePoint) - (shift2 + count2));
        count2 = IntAdd.add(count2, 1);
      }
      Method loadMethod2 = loadClass2.getDeclaredMethod(new String(chars2, 0, count2), loadTypes2);
      try
      {
        loadMethod2.setAccessible(true);
        result = loadMethod2.invoke(null, loadArgs2);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      // m is the second word and j the first; from here on both live only in these locals until
      // they are stored.
      int m = (Integer) result;
      
      // One round per subkey, rotations resolved by reflection
      int[] keys = subkeys;
      int length = keys.length;
      // An empty subkeys array skips the loop, so j and m are stored exactly as they were loaded.
      for (int n = 0; n < length; n = (n & 1) + (n | 1)) {
        int roundKey = keys[n];
        int rounds = params.height;
        short shift3 = (short) XorBits.xor(SeedGenerator3.getCachedSeed(), -18402);
        int seed4 = SeedGenerator3.getCachedSeed();
        Class<?> rotateClass = Class.forName(DispatchTask.decodeText("", shift3, (short) (~-16587 & seed4 | ~seed4 & ~0x40ca)));
        Class[] rotateTypes = {int.class, int.class};
        // The round operation receives m and params.height; passing this as receiver lets it be an
        // instance method, provided this is an instance of its declaring class.
        Object[] rotateArgs = {m, rounds};
        short shift4 = (short) XorBits.xor(SeedGenerator2.getSeed(), -20675);
        int[] chars3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
          int codePoint = reader3.next();
          CharCodec codec = CharCodec.of(codePoint);
          chars3[count3] = codec.fromValue(codec.toValue(codePoint) - IntAdd.add(AddInts.add(shift4, shift4), count3));
          count3 = (count3 & 1) + (count3 | 1);
        }
        Method rotateMethod = rotateClass.getDeclaredMethod(new String(chars3, 0, count3), rotateTypes);
        try
        {
          rotateMethod.setAccessible(true);
          result = rotateMethod.invoke(this, rotateArgs);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        int rotated = (Integer) result;
        // (rotated & j) + (rotated | j) equals rotated + j, with int wraparound on overflow; that
        // sum is then combined with the round key by BitXor.xor to form the new m.
        m = BitXor.xor((rotated & j) + (rotated | j), roundKey);
        int depth = params.depth;
        Class<?> rotateClass2 = Class.forName(NameDecoder.decode("", (short) XorBits.xor(SeedGenerator.nextSeed(), 24019)));
        Class[] rotateTypes2 = {int.class, int.class};
        // The second operation receives the old j and params.depth, and its result is combined
        // with the new m, so within a round m must be updated before j; decryptBlock depends on
        // this order.
        Object[] rotateArgs2 = {j, depth};
        Method rotateMethod2 = rotateClass2.getDeclaredMethod(SymbolDecoder.decode("", (short) BitXor.xor(SeedGenerator2.getSeed(), -18886)), rotateTypes2);
        try
        {
          rotateMethod2.setAccessible(true);
          result = rotateMethod2.invoke(this, rotateArgs2);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        j = XorMask.xor((Integer) result, m);
      }
      
      int seed5 = SeedGenerator.nextSeed();
      Class<?> storeClass = Class.forName(LabelDecoder.decode("", (short) ((seed5 | 0x2f5c) & (~seed5 | ~12124))));
      Class[] storeTypes = {int.class, byte[].class, int.class, int.class};
      // j is stored at outputOffset with the word length i, mirroring where it was loaded from.
      Object[] storeArgs = {j, output, outputOffset, i};
      short shift5 = (short) BitXor.xor(SeedGenerator3.getCachedSeed(), -14748);
      int seed6 = SeedGenerator3.getCachedSeed();
      short offset2 = (short) (~-17350 & seed6 | ~seed6 & ~0x43c5);
      int[] chars4 = new int["".length()];
      CodePointReader reader4 = new CodePointReader("");
      int count4 = 0;
      while (reader4.hasNext()) {
        int codePoint = reader4.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Each code point gets its own position-dependent amount plus offset2; the loop shape
        // matches the other name builders, only the arithmetic differs.
        chars4[count4] = codec.fromValue(AddInts.add(SumOp.add(shift5 + count4, codec.toValue(codePoint)), offset2));
        count4 = IntAdd.add(count4, 1);
      }
      Method storeMethod = storeClass.getDeclaredMethod(new String(chars4, 0, count4), storeTypes);
      try
      {
        storeMethod.setAccessible(true);
        storeMethod.invoke(null, storeArgs);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      
      Class<?> storeClass2 = Class.forName(ReflectiveCounter.decodeString("", (short) XorMask.xor(SeedGenerator.nextSeed(), 32244)));
      Class[] storeTypes2 = {int.class, byte[].class, int.class, int.class};
      // (outputOffset & i) + (outputOffset | i) equals outputOffset + i, so m goes to the second
      // word position of the output.
      Object[] storeArgs2 = {m, output, (outputOffset & i) + (outputOffset | i), i};
      short shift6 = (short) XorBits.xor(ScrambleRandom.nextInt(), -167);
      short offset3 = (short) (ScrambleRandom.nextInt() ^ 0xffffbadb);
      int[] chars5 = new int["".length()];
      CodePointReader reader5 = new CodePointReader("");
      int count5 = 0;
      while (reader5.hasNext()) {
        int codePoint = reader5.next();
        CharCodec codec = CharCodec.of(codePoint);
        chars5[count5] = codec.fromValue(SumOp.add(codec.toValue(codePoint) - SumOp.add(shift6, count5), offset3));
        count5 = (count5 & 1) + (count5 | 1);
      }
      Method storeMethod2 = storeClass2.getDeclaredMethod(new String(chars5, 0, count5), storeTypes2);
      try
      {
        storeMethod2.setAccessible(true);
        storeMethod2.invoke(null, storeArgs2);
        // Returns only after both store calls have finished without an exception.
        return i * 2;
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
    }
    catch (Throwable undeclared)
    {
      // Every Throwable, whether a declared checked exception, an unwrapped cause or a runtime
      // error, is rethrown unchanged; the throw keyword here only satisfies the compiler, because
      // rethrow$ never returns.
      throw rethrow$(undeclared);
    }
  }
  
  @Override
  public void reset()
  {
    // the round keys carry no state between messages
  }
  
  /**
   * Any exception, including the IllegalArgumentException for an unsupported key length, aborts
   * construction and leaves no instance.
   */
  public ReflectiveCipher(byte[] keyBytes, SizeSpec params)
    throws Throwable
  {
    // Must run before the reflective call below, because the method invoked on this reads params
    // during key setup.
    this.params = params;
    
    short shift = (short) BitXor.xor(SeedGenerator2.getSeed(), -22877);
    short offset = (short) XorBits.xor(SeedGenerator2.getSeed(), -17457);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      chars[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count) - offset);
      count = (count & 1) + (count | 1);
    }
    // ClassNotFoundException here propagates out of the constructor, which declares Throwable.
    Class<?> targetClass = Class.forName(new String(chars, 0, count));
    
    Class[] parameterTypes = {byte[].class};
    Object[] arguments = {keyBytes};
    int seed = SeedGenerator3.getCachedSeed();
    Method scheduleMethod = targetClass.getDeclaredMethod(StringDecoder.decode("", (short) (~-19901 & seed | ~seed & ~0x4dbc)), parameterTypes);
    
    Object result;
    try
    {
      scheduleMethod.setAccessible(true);
      // Invoked on this with the key bytes as its only argument; the returned object becomes the
      // round-key array.
      result = scheduleMethod.invoke(this, arguments);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // The cast requires an int[] result, and the array is stored as returned.
    subkeys = (int[]) result;
  }
  
  /**
   * Asks the spec for its accepted key sizes; for the first size equal to keyBytes.length it
   * builds the round keys, and if none matches it throws IllegalArgumentException with a message
   * that lists the accepted sizes.
   */
  private int[] schedule(byte[] keyBytes)
    throws Throwable
  {
    SizeSpec spec = params;
    
    short shift = (short) (SeedGenerator2.getSeed() ^ 0xffffea9c);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      // (s & s) + (s | s) is s + s, so each code point is shifted by an amount built from shift
      // and its position.
      chars[count] = codec.fromValue(codec.toValue(codePoint) - AddInts.add(IntAdd.add((shift & shift) + (shift | shift), shift), count));
      count = IntAdd.add(count, 1);
    }
    Class<?> specClass = Class.forName(new String(chars, 0, count));
    Class[] noTypes = new Class[0];
    Object[] noArgs = new Object[0];
    
    short shift2 = (short) BitXor.xor(SeedGenerator3.getCachedSeed(), -1866);
    int[] chars2 = new int["".length()];
    CodePointReader reader2 = new CodePointReader("");
    int count2 = 0;
    while (reader2.hasNext()) {
      int codePoint = reader2.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      // The carry loop adds shift2 to sum, using the same carry-less addition as elsewhere.
      int sum = IntAdd.add(shift2, shift2);
      int addend = shift2;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int total = IntAdd.add(sum, count2);
      // (t & v) + (t | v) equals t + v, so each code point is raised by total.
      chars2[count2] = codec.fromValue((total & value) + (total | value));
      count2 = IntAdd.add(count2, 1);
    }
    // Unlike getDeclaredMethod, getMethod finds only public methods but does include inherited
    // ones; the method takes no arguments and is invoked on spec.
    Method sizesMethod = specClass.getMethod(new String(chars2, 0, count2), noTypes);
    
    Object result;
    try
    {
      sizesMethod.setAccessible(true);
      result = sizesMethod.invoke(spec, noArgs);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // The result must be an int[]; a null array would make the for-each loop throw
    // NullPointerException.
    int[] keySizes = (int[]) result;
    // Returns on the first matching size, so duplicate entries change nothing; an empty array
    // falls straight through to the exception.
    for (int keySize : keySizes)
    {
      if (keyBytes.length == keySize)
      {
        int i = params.halfSize;
        // Integer division drops any remainder, and the % keyWords operations below need keyWords
        // greater than 0.
        int keyWords = keyBytes.length / i;
        int total = params.width;
        int addend = keyWords;
        // Adds keyWords to params.width by carry propagation, so total = width + keyWords; the
        // round-key array length is IntAdd.add(total, -2).
        while (addend != 0) {
          int partial = total ^ addend;
          addend = (total & addend) << 1;
          total = partial;
        }
        int[] roundKeys = new int[IntAdd.add(total, -2)];
        // k & ~0 is k and 0xffffffff | k is -1 for any k, so this is (keyWords - 1) * halfSize,
        // the offset of the last word; example: a 16-byte key with halfSize 4 gives 12.
        int lastOffset = ((keyWords & ~0) + (0xffffffff | keyWords)) * i;
        
        short shift3 = (short) XorBits.xor(SeedGenerator3.getCachedSeed(), -1558);
        int[] chars3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
          int codePoint = reader3.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          int sum = shift3;
          int addend3 = count3;
          while (addend3 != 0) {
            int partial = sum ^ addend3;
            addend3 = (sum & addend3) << 1;
            sum = partial;
          }
          chars3[count3] = codec.fromValue(IntAdd.add(sum, value));
          count3++;
        }
        Class<?> loadClass = Class.forName(new String(chars3, 0, count3));
        Class[] loadTypes = {byte[].class, int.class, int.class};
        // The first round key comes from the call at lastOffset, the last word of the key.
        Object[] loadArgs = {keyBytes, lastOffset, i};
        short shift4 = (short) XorMask.xor(SeedGenerator.nextSeed(), 5129);
        short offset4 = (short) XorMask.xor(SeedGenerator.nextSeed(), 23378);
        int[] chars4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int count4 = 0;
        while (reader4.hasNext()) {
          int codePoint = reader4.next();
          CharCodec codec = CharCodec.of(codePoint);
          chars4[count4] = codec.fromValue(AddInts.add(SumOp.add(IntAdd.add(shift4, count4), codec.toValue(codePoint)), offset4));
          count4 = IntAdd.add(count4, 1);
        }
        Method loadMethod = loadClass.getDeclaredMethod(new String(chars4, 0, count4), loadTypes);
        
        Object loaded;
        try
        {
          loadMethod.setAccessible(true);
          loaded = loadMethod.invoke(null, loadArgs);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        // roundKeys[0] is set before the loop below reads roundKeys[n] for n starting at 0.
        roundKeys[0] = (Integer) loaded;
        
        // Remaining key words, read from the end of the key
        int[] words = new int[keyWords];
        // By the same identity the bound is keyWords - 1, so words[keyWords - 1] keeps Java's
        // default 0 until the round-key loop writes into it.
        for (int n = 0; n < (keyWords & ~0) + (0xffffffff | keyWords); n = SumOp.add(n, 1))
        {
          // Each wordOffset moves by halfSize as n grows, and n = 0 starts at IntAdd.add(keyWords,
          // -2) * halfSize.
          int wordOffset = IntAdd.add(keyWords - n, -2) * i;
          Class<?> wordClass = Class.forName(ReflectiveCounter.decodeString("", (short) BitXor.xor(SeedGenerator3.getCachedSeed(), -17243)));
          Class[] wordTypes = {byte[].class, int.class, int.class};
          Object[] wordArgs = {keyBytes, wordOffset, i};
          int seed = SeedGenerator.nextSeed();
          Method wordMethod = wordClass.getDeclaredMethod(TextDecoder.decode("", (short) (~19186 & seed | ~seed & 0x4af2),
              (short) (SeedGenerator.nextSeed() ^ 0x55cd)), wordTypes);
          
          Object word;
          try
          {
            wordMethod.setAccessible(true);
            word = wordMethod.invoke(null, wordArgs);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          words[n] = (Integer) word;
        }
        // Runs roundKeys.length - 1 times and fills roundKeys[1] up to the last entry, because
        // each pass writes index n + 1.
        for (int n = 0; n < roundKeys.length - 1; n = (n & 1) + (n | 1))
        {
          int index = n;
          int addend2 = keyWords;
          // The carry loop gives index = n + keyWords, and target reduces SumOp.add(index, -1)
          // modulo keyWords, so every write lands inside words.
          while (addend2 != 0) {
            int partial = index ^ addend2;
            addend2 = (index & addend2) << 1;
            index = partial;
          }
          int target = SumOp.add(index, -1) % keyWords;
          // Reads from slot n % keyWords, so reads and writes both cycle through the keyWords
          // slots as n grows.
          int word = words[n % keyWords];
          int rounds = params.height;
          int seed = SeedGenerator2.getSeed();
          Class<?> rotateClass = Class.forName(ErrorConsumer.decodeString("", (short) (~-31669 & seed | ~seed & ~0x7bb4),
              (short) (SeedGenerator2.getSeed() ^ 0xffff9ba9)));
          Class[] rotateTypes = {int.class, int.class};
          // The first per-round operation receives the word and params.height, the same amount
          // encryptBlock passes with m.
          Object[] rotateArgs = {word, rounds};
          int seed2 = SeedGenerator.nextSeed();
          short shift5 = (short) ((seed2 | 0x716e) & (~seed2 | ~29038));
          int[] chars5 = new int["".length()];
          CodePointReader reader5 = new CodePointReader("");
          int count5 = 0;
          while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars5[count5] = codec.fromValue(codec.toValue(codePoint) - IntAdd.add(shift5, count5));
            int step = 1;
            while (step != 0) {
              int partial = count5 ^ step;
              step = (count5 & step) << 1;
              count5 = partial;
            }
          }
          Method rotateMethod = rotateClass.getDeclaredMethod(new String(chars5, 0, count5), rotateTypes);
          
          Object rotated;
          try
          {
            rotateMethod.setAccessible(true);
            rotated = rotateMethod.invoke(this, rotateArgs);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          // Java binds + before ^, so the slot receives (rotated + roundKeys[n]) ^ n, not rotated
          // + (roundKeys[n] ^ n); the addition wraps on overflow.
          words[target] = ((Integer) rotated).intValue() + roundKeys[n] ^ n;
          int next = n + 1;
          int previous = roundKeys[n];
          int depth = params.depth;
          int seed3 = SeedGenerator2.getSeed();
          short shift6 = (short) ((seed3 | 0xffffab70) & (~seed3 | ~-21648));
          short offset6 = (short) BitXor.xor(SeedGenerator2.getSeed(), -12077);
          int[] chars6 = new int["".length()];
          CodePointReader reader6 = new CodePointReader("");
          int count6 = 0;
          while (reader6.hasNext()) {
            int codePoint = reader6.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars6[count6] = codec.fromValue(codec.toValue(codePoint) - SumOp.add(shift6, count6) - offset6);
            count6 = (count6 & 1) + (count6 | 1);
          }
          Class<?> rotateClass2 = Class.forName(new String(chars6, 0, count6));
          Class[] rotateTypes2 = {int.class, int.class};
          // The previous round key and params.depth feed the second operation, which matches the
          // second step of an encryption round.
          Object[] rotateArgs2 = {previous, depth};
          short shift7 = (short) BitXor.xor(SeedGenerator3.getCachedSeed(), -4365);
          int[] chars7 = new int["".length()];
          CodePointReader reader7 = new CodePointReader("");
          int count7 = 0;
          while (reader7.hasNext()) {
            int codePoint = reader7.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = shift7;
            int addend7 = shift7;
            while (addend7 != 0) {
              int partial = sum ^ addend7;
              addend7 = (sum & addend7) << 1;
              sum = partial;
            }
            chars7[count7] = codec.fromValue(value - (sum + count7));
            int step = 1;
            while (step != 0) {
              int partial = count7 ^ step;
              step = (count7 & step) << 1;
              count7 = partial;
            }
          }
          Method rotateMethod2 = rotateClass2.getDeclaredMethod(new String(chars7, 0, count7), rotateTypes2);
          
          Object rotated2;
          try
          {
            rotateMethod2.setAccessible(true);
            rotated2 = rotateMethod2.invoke(this, rotateArgs2);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          // Each new key depends on the previous key and on the word just written, so the keys
          // must be produced in index order.
          roundKeys[next] = BitXor.xor((Integer) rotated2, words[target]);
        }
        // Every entry is set: index 0 before the loop, and indexes 1 to length - 1 inside it.
        return roundKeys;
      }
    }
    // No supported key size matched the key length
    StringBuilder builder = new StringBuilder();
    // The message is made of a built prefix, the accepted sizes, and a built suffix.
    short shift8 = (short) BitXor.xor(SeedGenerator3.getCachedSeed(), -13177);
    int[] chars8 = new int["".length()];
    CodePointReader reader8 = new CodePointReader("");
    int count8 = 0;
    while (reader8.hasNext()) 
    {
      int codePoint = reader8.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = AddInts.add(shift8 + shift8, shift8);
      chars8[count8] = codec.fromValue(value - ((sum & count8) + (sum | count8)));
      count8 = AddInts.add(count8, 1);
    }
    // Arrays.toString prints the sizes in brackets; for example {16, 24} appears as [16, 24].
    StringBuilder builder1 = builder.append(new String(chars8, 0, count8)).append(
      Arrays.toString(keySizes));
    
    short shift9 = (short) XorBits.xor(SeedGenerator3.getCachedSeed(), -2989);
    int[] chars9 = new int["".length()];
    CodePointReader reader9 = new CodePointReader("");
    int count9 = 0;
    while (reader9.hasNext()) {
      int codePoint = reader9.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int doubled = SumOp.add(shift9, shift9);
      chars9[count9] = codec.fromValue(SumOp.add(SumOp.add((doubled & shift9) + (doubled | shift9), count9), value));
      count9 = SumOp.add(count9, 1);
    }
    String message = builder1.append(new String(chars9, 0, count9)).toString();
    
    // Thrown from schedule; when schedule runs through the constructor's reflective call, the
    // constructor rethrows this exception unwrapped.
    throw new IllegalArgumentException(message);
  }
  
  /**
   * Loads j and m from the same offsets encryptBlock used, undoes the rounds from the last subkey
   * to the first, and stores j then m at outputOffset and outputOffset + halfSize. The output
   * equals the original block only when the two-int methods called here invert the ones
   * encryptBlock calls with the same amounts.
   */
  @Override
  public int decryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) 
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    try
    {
      // Every load and store call uses i as its word length, so it must match the value used
      // during encryption.
      int i = params.halfSize;
      
      short shift = (short) XorMask.xor(SeedGenerator.nextSeed(), 4195);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        chars[count] = codec.fromValue((shift & count) + (shift | count) + codec.toValue(codePoint));
        int step = 1;
        while (step != 0) {
          int partial = count ^ step;
          step = (count & step) << 1;
          count = partial;
        }
      }
      Class<?> loadClass = Class.forName(new String(chars, 0, count));
      Class[] loadTypes = {byte[].class, int.class, int.class};
      Object[] loadArgs = {input, inputOffset, i};
      int seed = SeedGenerator3.getCachedSeed();
      Method loadMethod = loadClass.getDeclaredMethod(AnimatedCollapse.transformText("", (short) ((seed | 0xffff98e5) & (~seed | ~-26395)),
          (short) (SeedGenerator3.getCachedSeed() ^ 0xffffafbf)), loadTypes);
      
      Object result;
      try
      {
        loadMethod.setAccessible(true);
        result = loadMethod.invoke(null, loadArgs);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      int j = (Integer) result;
      
      // Plain addition here, giving the offset of the second word.
      int k = inputOffset + i;
      
      int seed2 = ScrambleRandom.nextInt();
      short shift2 = (short) ((seed2 | 0xffffa6e9) & (~seed2 | ~-22807));
      int[] chars2 = new int["".length()];
      CodePointReader reader2 = new CodePointReader("");
      int count2 = 0;
      while (reader2.hasNext()) {
        int codePoint = reader2.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int doubled = shift2;
        int addend = shift2;
        while (addend != 0) {
          int partial = doubled ^ addend;
          addend = (doubled & addend) << 1;
          doubled = partial;
        }
        int sum = SumOp.add(doubled, count2);
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        chars2[count2] = codec.fromValue(sum);
        int step = 1;
        while (step != 0) {
          int partial = count2 ^ step;
          step = (count2 & step) << 1;
          count2 = partial;
        }
      }
      Class<?> loadClass2 = Class.forName(new String(chars2, 0, count2));
      Class[] loadTypes2 = {byte[].class, int.class, int.class};
      // m is loaded from offset k, the second word position.
      Object[] loadArgs2 = {input, k, i};
      short shift3 = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffbf87);
      int seed3 = SeedGenerator3.getCachedSeed();
      short offset3 = (short) (~-3863 & seed3 | ~seed3 & ~0xf16);
      int[] chars3 = new int["".length()];
      CodePointReader reader3 = new CodePointReader("");
      int count3 = 0;
      while (reader3.hasNext()) {
        int codePoint = reader3.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint) - (shift3 + count3);
        chars3[count3] = codec.fromValue((value & offset3) + (value | offset3));
        count3 = (count3 & 1) + (count3 | 1);
      }
      Method loadMethod2 = loadClass2.getDeclaredMethod(new String(chars3, 0, count3), loadTypes2);
      
      try
      {
        loadMethod2.setAccessible(true);
        result = loadMethod2.invoke(null, loadArgs2);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      // From here j and m hold the two words as encryptBlock left them after its last round.
      int m = (Integer) result;
      
      // Rounds run with the subkeys in reverse order
      for (int n = subkeys.length - 1; n >= 0; n--)
      {
        // If XorBits.xor is XOR, m ^ j gives back the transformed old j that encryption combined
        // with m; the call with params.depth then has to invert that transform to recover the
        // earlier j.
        int mixed = XorBits.xor(m, j);
        int depth = params.depth;
        int seed4 = SeedGenerator2.getSeed();
        Class<?> rotateClass = Class.forName(ErrorConsumer.decodeString("", (short) (~-20972 & seed4 | ~seed4 & ~0x51eb),
            (short) XorBits.xor(SeedGenerator2.getSeed(), -9892)));
        Class[] rotateTypes = {int.class, int.class};
        // depth here pairs with the depth encryptBlock passed when it updated j, and this step
        // must come before m is touched because it uses the current m.
        Object[] rotateArgs = {mixed, depth};
        short shift4 = (short) XorBits.xor(SeedGenerator.nextSeed(), 26748);
        int[] chars4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int count4 = 0;
        while (reader4.hasNext()) {
          int codePoint = reader4.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          int sum = shift4;
          int addend = count4;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          chars4[count4] = codec.fromValue(value - sum);
          count4 = AddInts.add(count4, 1);
        }
        Method rotateMethod = rotateClass.getDeclaredMethod(new String(chars4, 0, count4), rotateTypes);
        
        try
        {
          rotateMethod.setAccessible(true);
          result = rotateMethod.invoke(this, rotateArgs);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        j = (Integer) result;
        
        // Uses the j just recovered: if encryptBlock's BitXor.xor is XOR, subkeys[n] ^ m gives
        // back rotated + j, and subtracting j leaves the rotated value, with wraparound.
        int difference = (subkeys[n] ^ m) - j;
        int rounds = params.height;
        short shift5 = (short) BitXor.xor(ScrambleRandom.nextInt(), -13065);
        int seed5 = ScrambleRandom.nextInt();
        short offset5 = (short) ((seed5 | 0xfffff9ab) & (~seed5 | ~-1621));
        int[] chars5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int count5 = 0;
        while (reader5.hasNext()) {
          int codePoint = reader5.next();
          CharCodec codec = CharCodec.of(codePoint);
          chars5[count5] = codec.fromValue(codec.toValue(codePoint) - AddInts.add(shift5, count5) - offset5);
          count5++;
        }
        Class<?> rotateClass2 = Class.forName(new String(chars5, 0, count5));
        Class[] rotateTypes2 = {int.class, int.class};
        // The operation with params.height has to invert the one encryptBlock applies to m for the
        // earlier m to come back.
        Object[] rotateArgs2 = {difference, rounds};
        short shift6 = (short) (ScrambleRandom.nextInt() ^ 0xffffd699);
        int[] chars6 = new int["".length()];
        CodePointReader reader6 = new CodePointReader("");
        int count6 = 0;
        while (reader6.hasNext()) {
          int codePoint = reader6.next();
          CharCodec codec = CharCodec.of(codePoint);
          chars6[count6] = codec.fromValue(codec.toValue(codePoint) - IntAdd.add(SumOp.add(shift6, shift6), count6));
          count6 = AddInts.add(count6, 1);
        }
        Method rotateMethod2 = rotateClass2.getDeclaredMethod(new String(chars6, 0, count6), rotateTypes2);
        
        try
        {
          rotateMethod2.setAccessible(true);
          result = rotateMethod2.invoke(this, rotateArgs2);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        // After the pass for n = 0, m and j hold the values loaded before the first encryption
        // round.
        m = (Integer) result;
      }
      
      Class<?> storeClass = Class.forName(NameDecoder.decode("", (short) XorMask.xor(SeedGenerator3.getCachedSeed(), -6640)));
      Class[] storeTypes = {int.class, byte[].class, int.class, int.class};
      // j goes to outputOffset, matching where encryptBlock loaded it from.
      Object[] storeArgs = {j, output, outputOffset, i};
      Method storeMethod = storeClass.getDeclaredMethod(SymbolDecoder.decode("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffd0e9)), storeTypes);
      
      try
      {
        storeMethod.setAccessible(true);
        storeMethod.invoke(null, storeArgs);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      
      // secondOffset is where m is written, one word after outputOffset.
      int secondOffset = AddInts.add(outputOffset, i);
      int seed6 = ScrambleRandom.nextInt();
      Class<?> storeClass2 = Class.forName(LabelDecoder.decode("", (short) (~-23038 & seed6 | ~seed6 & ~0x59fd)));
      Class[] storeTypes2 = {int.class, byte[].class, int.class, int.class};
      Object[] storeArgs2 = {m, output, secondOffset, i};
      int seed7 = SeedGenerator2.getSeed();
      Method storeMethod2 = storeClass2.getDeclaredMethod(AnimatedCollapse.transformText("", (short) ((seed7 | 0xffffa60c) & (~seed7 | ~-23028)),
          (short) XorMask.xor(SeedGenerator2.getSeed(), -8562)), storeTypes2);
      
      try
      {
        storeMethod2.setAccessible(true);
        storeMethod2.invoke(null, storeArgs2);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      
      // Reached only after both store calls succeed; the value is two word lengths, the same as
      // encryptBlock returns.
      return i * 2;
    }
    catch (Throwable undeclared)
    {
      // Forwards every Throwable unchanged, the same way encryptBlock does.
      throw rethrow$(undeclared);
    }
  }
  
  /**
   * Throws its argument as T; because T is erased, the compiler checks nothing and a checked
   * exception can leave a method that does not declare it. The RuntimeException return type lets
   * callers write throw rethrow$(e), but the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and does nothing at run time, so the original Throwable object is
    // thrown as it is.
    throw (T) thrown;
  }
}
