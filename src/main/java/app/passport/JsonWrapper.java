/*
 * Holds a JSON object and appends values to arrays kept under section keys. Both the constructor
 * and addToArray reach that object only through reflection: they build a class name and a public
 * field name at run time, then read or write that field on this instance. The constructor stores
 * json this way. addToArray first adds an empty array under the key when none exists, then looks
 * it up again and appends. Reflection errors are swallowed, so a failed lookup leaves the target
 * null and the next cast and call on it throws.
 */
package app.passport;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {

    public final JsonStore owner;
    public JSONObject json;

    public JsonWrapper(JsonStore owner, JSONObject json) {
        this.owner = owner;
        short key = (short) (SeedGenerator3.getCachedSeed() ^ 0xffff9071);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The offset combines key with itself through IntCombine.combine, adds key through
            // ArithmeticOps.add, then adds the position; this offset is added to each mapped
            // value.
            int offset = ArithmeticOps.add(IntCombine.combine(key, key), key) + length;
            codes[length] = mapper.fromValue(IntOps.plus(offset, value));
            length = ArithmeticOps.add(length, 1);
        }
        String className = new String(codes, 0, length);
        String fieldName = StringDecoder.decode("", (short) ~(SeedGenerator2.getSeed() ^ 0x6561));
        try {
            Class<?> holder = Class.forName(className);
            Field field;
            // Because the condition is constant, getField runs. It resolves public fields only,
            // including inherited ones.
            if (1 != 0) {
                field = holder.getField(fieldName);
            } else {
                field = holder.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Writes the json argument into the resolved field on this instance. Any failure, such
            // as a missing class or field, is silently ignored.
            field.set(this, json);
        } catch (Throwable e) {
        }
    }

    /**
     * Makes sure an array exists under the key of {@code type} and appends {@code values} to it.
     */
    public void addToArray(JsonSectionKey type, Object[] values) {
        int seed = ScrambleRandom.nextInt();
        int seed2 = ScrambleRandom.nextInt();
        String className = AnimatedCollapse.transformText("", (short) (seed ^ 0xffffdf1b),
                (short) (seed2 ^ 0xffffbabd));
        String fieldName = ReflectiveCounter.decode("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffff8cd5));
        Object target = null;
        try {
            Class<?> holder = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = holder.getField(fieldName);
            } else {
                field = holder.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            target = field.get(this);
        } catch (Throwable e) {
        }
        // The key is type.toString(). An existing entry, whatever its type, is left in place and
        // no new array is created.
        if (!((JSONObject) target).has(type.toString())) {
            JSONArray arr = new JSONArray();
            short key = (short) (SeedGenerator.nextSeed() ^ 0x2d0b);
            short key2 = (short) BitOps3.xor(SeedGenerator.nextSeed(), 14131);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Builds the holder class name: each value is lowered by key plus its position,
                // then key2 is added.
                codes[length] = mapper.fromValue(IntOps.plus(mapper.toValue(codePoint) - (key + length), key2));
                length = length + 1;
            }
            String holderName = new String(codes, 0, length);
            short key3 = (short) (ScrambleRandom.nextInt() ^ 0xffff87f1);
            short key4 = (short) (ScrambleRandom.nextInt() ^ 0xffffb075);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int length2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // The field name is built the same way, but key3 plus the position is added and
                // key4 is subtracted.
                codes2[length2] = mapper.fromValue(mapper.toValue(codePoint) + (key3 + length2) - key4);
                length2++;
            }
            String holderField = new String(codes2, 0, length2);
            Object holderTarget = null;
            try {
                Class<?> holder = Class.forName(holderName);
                Field field;
                if (1 != 0) {
                    field = holder.getField(holderField);
                } else {
                    field = holder.getDeclaredField(holderField);
                }
                field.setAccessible(true);
                holderTarget = field.get(this);
            } catch (Throwable e) {
            }
            // Only reached when the key was absent, so put adds rather than replaces; a
            // JSONException from put is ignored.
            try {
                ((JSONObject) holderTarget).put(type.toString(), arr);
            } catch (JSONException e) {
            }
        }

        // A null values skips appending, but the empty array may already have been added above.
        if (values != null) {
            JSONArray previousValues = null;
            short key = (short) (SeedGenerator.nextSeed() ^ 0x6074);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Builds the holder class name for the second lookup: each value is lowered by key
                // plus its position.
                codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length));
                length = length + 1;
            }
            String holderName = new String(codes, 0, length);
            String holderField = DispatchTask.decodeText("", (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -2509),
                    (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -3558));
            Object holderTarget = null;
            try {
                Class<?> holder = Class.forName(holderName);
                Field field;
                if (1 != 0) {
                    field = holder.getField(holderField);
                } else {
                    field = holder.getDeclaredField(holderField);
                }
                field.setAccessible(true);
                holderTarget = field.get(this);
            } catch (Throwable e) {
            }
            try {
                // The stored entry is cast to JSONArray, so a non-array value under the key throws
                // ClassCastException. A JSONException is ignored and leaves previousValues null.
                previousValues = (JSONArray) ((JSONObject) holderTarget).get(type.toString());
            } catch (JSONException e) {
            }
            // Appends in order and keeps duplicates, so calls accumulate. For example, ["a","b"]
            // gives ["a","b"], and a later call with ["c"] gives ["a","b","c"].
            for (Object value : values) {
                previousValues.put(value);
            }
        }
    }
}
