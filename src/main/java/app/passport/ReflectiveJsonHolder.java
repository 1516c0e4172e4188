/*
 * Keeps a JSONObject of named sections and hands each one out wrapped in a JsonStore. Every access
 * to the backing object goes through reflection, using class and field names decoded at run time
 * from seeds, not through the json field directly. The constructor stores a new empty JSONObject
 * through such a field; getSection reads the root, adds an empty child under the registry's key
 * when absent, then reads the root again to fetch that child.
 */
package app.passport;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class ReflectiveJsonHolder implements Tagged {

    public JSONObject json;

    public ReflectiveJsonHolder() {
        JSONObject object = new JSONObject();
        short s = (short) (ScrambleRandom.nextInt() ^ 0xffffb17b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by twice the seed short plus its index.
            codes[i] = codec.fromCode(codec.toCode(ch) - AddMath.add(SafeMath.add(s, s), i));
            i++;
        }
        String className = new String(codes, 0, i);
        int seed = ScrambleRandom.nextInt();
        short s2 = (short) (~-24526 & seed | ~seed & ~0x5fcd);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasMore()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // shift is three times s2, and each code is lowered by shift plus its index.
            int shift = SafeMath.add(s2 + s2, s2);
            codes2[j] = codec.fromCode(code - (shift + j));
            j = SafeMath.add(j, 1);
        }
        String fieldName = new String(codes2, 0, j);
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            // The condition is constant, so only getField runs, which finds public fields,
            // inherited ones included.
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            // setAccessible lets the write go through even where the resolved field would
            // otherwise block access.
            field.setAccessible(true);
            // The value is set on this instance; if any step throws, the exception is swallowed
            // and the object is not stored.
            field.set(this, object);
        } catch (Throwable t) {
            // ignore failures
        }
    }

    /**
     * Decodes a name by adding three times the seed short plus the position to each code; no
     * instance state is read.
     */
    public static String resolveName() {
        short s = (short) (SeedGenerator2.getSeed() ^ 0xffffc123);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[i] = codec.fromCode(AddMath.add(AddHelper.add(SafeMath.add(s, s) + s, i), code));
            i++;
        }
        return new String(codes, 0, i);
    }

    public JsonStore getSection(Registry h) {
        int seed = SeedSource.value();
        short s = (short) (~3189 & seed | ~seed & 0xc75);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here each code is raised by the seed short plus its index, applied once.
            codes[i] = codec.fromCode(SafeMath.add(s + i, codec.toCode(ch)));
            i = AddHelper.add(i, 1);
        }
        String className = new String(codes, 0, i);
        int seed1 = SeedGenerator2.getSeed();
        int seed2 = SeedGenerator2.getSeed();
        String fieldName = StringDecoder.decode("", (short) (~-31396 & seed1 | ~seed1 & ~0x7aa3),
                (short) (~-3032 & seed2 | ~seed2 & ~0xbd7));
        Object root = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // The root is read from this instance; if lookup fails, root stays null.
            root = field.get(this);
        } catch (Throwable t) {
            // ignore failures
        }
        // The registry's toString is the section key; a missing key gets a new empty object so the
        // later get can find it.
        if (!((JSONObject) root).has(h.toString())) {
            JSONObject object = new JSONObject();
            int seed3 = SeedGenerator2.getSeed();
            String putClassName = TextDecoder.decode("", (short) ((seed3 | 0xffffba47) & (~seed3 | ~-17849)));
            short s4 = (short) XorHelper.xor(SeedGenerator2.getSeed(), -7494);
            short s5 = (short) XorUtil.xor(SeedGenerator2.getSeed(), -25907);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int j = 0;
            while (cursor2.hasMore()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[j] = codec.fromCode(AddMath.add(codec.toCode(ch) - AddHelper.add(s4, j), s5));
                j = SafeMath.add(j, 1);
            }
            String putFieldName = new String(codes2, 0, j);
            // The object to put into is looked up again through its own decoded class and field
            // names instead of reusing root.
            Object target = null;
            try {
                try {
                    Class<?> cls = Class.forName(putClassName);
                    Field field;
                    if (1 != 0) {
                        field = cls.getField(putFieldName);
                    } else {
                        field = cls.getDeclaredField(putFieldName);
                    }
                    field.setAccessible(true);
                    target = field.get(this);
                } catch (Throwable t) {
                    // ignore failures
                }
                ((JSONObject) target).put(h.toString(), object);
            } catch (JSONException e) {
                // ignored
            }
        }
        // A third decode resolves the object the child section is read from.
        short s3 = (short) XorMath.xor(SeedGenerator3.getCachedSeed(), -28922);
        int seed4 = SeedGenerator3.getCachedSeed();
        String getClassName = NameDecoder.decode("", s3, (short) ((seed4 | 0xffff8ea0) & (~seed4 | ~-29024)));
        short s5 = (short) XorUtil.xor(SeedGenerator3.getCachedSeed(), -5904);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasMore()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes3[k] = codec.fromCode(code - (s5 + k));
            k = SafeMath.add(k, 1);
        }
        String getFieldName = new String(codes3, 0, k);
        Object source = null;
        JsonStore store;
        try {
            try {
                Class<?> cls = Class.forName(getClassName);
                Field field;
                if (1 != 0) {
                    field = cls.getField(getFieldName);
                } else {
                    field = cls.getDeclaredField(getFieldName);
                }
                field.setAccessible(true);
                source = field.get(this);
            } catch (Throwable t) {
                // ignore failures
            }
            // JSONObject.get throws JSONException when the key is absent, which here yields a null
            // store.
            JSONObject child = (JSONObject) ((JSONObject) source).get(h.toString());
            // The store receives both this holder and the child object.
            store = new JsonStore(this, child);
        } catch (JSONException e) {
            store = null;
        }
        return store;
    }
}
