/*
 * Keeps nested JSON objects keyed by a Config's string form and hands out wrappers around them.
 * The constructor stores the given JSONObject, and lookup reads it back, through fields found by
 * reflection. The class and field names are rebuilt at runtime by key-driven character decoders.
 * lookup first ensures an entry exists for the config, adding an empty JSONObject if needed, then
 * wraps that entry in a JsonWrapper. Each reflective step swallows its failure and leaves its
 * value null.
 */
package app.passport;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore {

    public JSONObject cache;
    public final ReflectiveJsonHolder owner;

    public static AllowedHosts createConstants() {
        return new AllowedHosts();
    }

    public JsonStore(ReflectiveJsonHolder owner, JSONObject json) {
        this.owner = owner;

        short key1 = (short) (ScrambleRandom.nextInt() ^ 0xFFFFAA43);
        int nested = ScrambleRandom.nextInt();

        // Keeps the bits where nested and 0x6C83 agree, which is ~(nested ^ 0x6C83). For nested =
        // 0, the low 16 bits kept by the short cast are 0x937C.
        int composite = 0x6C83 & nested | ~nested & ~0x6C83;

        short key2 = (short) composite;

        String typePart = DispatchTask.decodeText("", key1, key2);

        String fieldPart = StringDecoder.decode("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -16564));

        // The JSON is assigned through a field resolved by name at runtime
        Class<?> targetClass;
        Field targetField;
        try {
            targetClass = Class.forName(typePart);

            boolean isPublic = 1 != 0;

            if (isPublic) {
                // getField finds only public fields, inherited ones included.
                targetField = targetClass.getField(fieldPart);
            } else {
                targetField = targetClass.getDeclaredField(fieldPart);
            }

            targetField.setAccessible(true);
            // set writes json onto this instance, so the resolved field must belong to this class
            // or to a superclass.
            targetField.set(this, json);

        } catch (Throwable t) {
            // Ignored
        }
    }

    /**
     * Returns a wrapper around the entry stored under config.toString(), first creating an empty
     * entry when the key is absent. Two configs with equal toString results therefore share one
     * entry.
     */
    public JsonWrapper lookup(Config config) {
        String typePart2 = RevokeCallback4.decodeString("", (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 15532));

        String fieldPart2 = ButtonClickListener2.decryptString("", (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -11570));

        Class<?> cls1;
        Field fld1;
        Object storedObj = null;

        try {
            cls1 = Class.forName(typePart2);
            boolean isPublicField = 1 != 0;

            if (isPublicField) {
                fld1 = cls1.getField(fieldPart2);
            } else {
                fld1 = cls1.getDeclaredField(fieldPart2);
            }

            fld1.setAccessible(true);
            storedObj = fld1.get(this);
        } catch (Throwable t) {
        }

        // Only a missing key triggers creation. An existing value under the key is left as it is.
        if (!((JSONObject) storedObj).has(config.toString())) {
            JSONObject newContainer = new JSONObject();

            short encKey1 = (short) (ScrambleRandom.nextInt() ^ 0xFFFFDB37);
            String rawTypePart2 = "";
            int len2 = rawTypePart2.length();
            int[] buffer2 = new int[len2];

            StringCursor c2 = new StringCursor(rawTypePart2);
            int pos2 = 0;

            while (c2.hasRemaining()) {
                int ch2 = c2.nextChar();
                CharCodec enc2 = CharCodec.of(ch2);
                int orig2 = enc2.decode(ch2);

                // Adds encKey1 and pos2 without using +. The xor gives the carry-free sum and the
                // shifted and gives the carry, repeated until no carry remains. For example, 5 and
                // 3 give xor 6 with carry 2, then 4 with carry 4, then 0 with carry 8, and finally
                // 8.
                int combined1 = encKey1 ^ pos2;
                int carry2 = (encKey1 & pos2) << 1;

                int sum2 = combined1;
                int carry2b = carry2;

                while (carry2b != 0) {
                    int newBase = sum2 ^ carry2b;
                    int newCarry = (sum2 & carry2b) << 1;
                    sum2 = newBase;
                    carry2b = newCarry;
                }

                // Each character is raised by encKey1 plus its index.
                buffer2[pos2] = enc2.encode(orig2 + sum2);

                pos2 = ClickForwarder14.sum(pos2, 1);
            }

            String currTypePart2 = new String(buffer2, 0, pos2);

            int nested2 = SeedGenerator3.getCachedSeed();
            int compositeKey2 = 0x123B & nested2 | ~nested2 & ~0x123B;
            short encKey2 = (short) compositeKey2;

            short encKey3 = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -11091);

            String fieldPart3 = AnimatedCollapse.transformText("", encKey2, encKey3);

            Class<?> cls2;
            Field fld2;
            Object anotherObj = null;

            try {
                cls2 = Class.forName(currTypePart2);
                boolean isPublicField2 = 1 != 0;

                if (isPublicField2) {
                    fld2 = cls2.getField(fieldPart3);
                } else {
                    fld2 = cls2.getDeclaredField(fieldPart3);
                }

                fld2.setAccessible(true);
                anotherObj = fld2.get(this);
            } catch (Throwable t2) {
            }

            // The empty container goes under the same config.toString() key that the get further
            // down reads.
            try {
                ((JSONObject) anotherObj).put(config.toString(), newContainer);
            } catch (JSONException e) {
            }
        }

        String className = "";

        short xorKey = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -3874);
        int length = className.length();
        int[] output = new int[length];

        StringCursor cursor = new StringCursor(className);
        int writeIndex = 0;

        while (cursor.hasRemaining()) {
            int charRead = cursor.nextChar();
            CharCodec codec = CharCodec.of(charRead);
            int decodedCode = codec.decode(charRead);

            // Starts from twice xorKey and adds writeIndex with the same xor-and-carry loop.
            int part1 = xorKey + xorKey;
            int result = part1;
            int carry = writeIndex;

            while (carry != 0) {
                int tempSum = result ^ carry;
                carry = (result & carry) << 1;
                result = tempSum;
            }

            carry = decodedCode;
            // (a & b) + (a | b) equals a + b. For example, 6 and 3 give 2 + 7 = 9, so this adds
            // the decoded code.
            result = (result & carry) + (result | carry);

            int encodedChar = codec.encode(result);
            output[writeIndex] = encodedChar;

            writeIndex++;
        }

        String clsName = new String(output, 0, writeIndex);

        short key1 = (short) (SeedGenerator.nextSeed() ^ 0x4F6D);
        short key2 = (short) (SeedGenerator.nextSeed() ^ 0x4EFD);

        int[] encodedChars = new int["".length()];
        StringCursor reader = new StringCursor("");
        int pos = 0;

        while (reader.hasRemaining()) {
            int currChar = reader.nextChar();
            CharCodec codec = CharCodec.of(currChar);
            int originalCode = codec.decode(currChar);

            int xor1 = key1 & pos;
            int or1 = key1 | pos;
            // (key1 & pos) + (key1 | pos) is key1 + pos. The character is lowered by that amount,
            // and key2 is then combined in.
            int combined = xor1 + or1;
            int adjusted = originalCode - combined;
            int result = ClickForwarder14.sum(adjusted, key2);

            int encoded = codec.encode(result);
            encodedChars[pos] = encoded;

            // Same identity as above, so this adds one. For example, pos 2 gives 0 + 3 = 3, and
            // pos 3 gives 1 + 3 = 4.
            pos = (pos & 1) + (pos | 1);
        }

        String fieldName = new String(encodedChars, 0, pos);

        Object reflectedValue = null;

        try {
            Class<?> clazz = Class.forName(clsName);
            boolean isPublic = 1 != 0;

            Field field;
            if (isPublic) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            reflectedValue = field.get(this);
        } catch (Throwable e) {
            // Ignored
        }

        JSONObject firstJson = null;

        // A JSONException from get is swallowed, leaving firstJson null, so the wrapper can hold
        // null.
        try {
            JSONObject jsonObj = (JSONObject) reflectedValue;
            String configKey = config.toString();
            Object nestedValue = jsonObj.get(configKey);
            firstJson = (JSONObject) nestedValue;
        } catch (JSONException e) {
        }

        return new JsonWrapper(this, firstJson);
    }
}
