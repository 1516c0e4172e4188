package app.passport;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

/** Enumerator listing class names. */
public class ClassNameEnumeration implements Enumeration {
    public ArrayList<String> classNames;
    public Iterator<String> iterator;

    public static BooleanFactory defaultSource() {
        return SharedInstance.getInstance();
    }

    /** Constructor listing the members of a built-in class.
     *
     * @throws IllegalStateException Field not found or not readable
     */
    public ClassNameEnumeration()
            throws IllegalArgumentException, IllegalStateException {
        short seed = (short) SeedMix.apply(KeyMaterial.value(), -9087);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decode the class name character by character.
        while (cursor.hasRemaining()) {
            int code = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(code);
            int value = mapper.toCode(code);
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shift = ClickForwarder14.sum(sum, seed);
            int offset = index;
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            decoded[index] = mapper.fromCode(value - shift);
            index = SafeMath.add(index, 1);
        }
        String className = new String(decoded, 0, index);
        loadClassMembers(className);
    }

    /** Constructor.
     *
     * @param className Class of which we shall list members
     * @throws IllegalStateException Field not found or not readable
     */
    public ClassNameEnumeration(String className)
            throws IllegalArgumentException, IllegalStateException {
        loadClassMembers(className);
    }

    /** Return true if the enumeration contains more elements.
     *
     * @return True if more elements
     */
    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    /** Load class members.
     *
     * @param className Class name used as template
     * @throws IllegalStateException Field not found or not readable
     */
    public void loadClassMembers(String className)
            throws IllegalArgumentException, IllegalStateException {
        classNames = new ArrayList<String>();
        Field field = null;

        try {
            Class cls
                    = Class.forName(
                    className,
                    false,
                    ClassLoader.getSystemClassLoader());

            int seed = PadMaterial.value();
            String fieldName
                    = TextDecoder.decode("", (short) ((seed | 0x16c) & (~seed | ~364)));
            try {
                field = cls.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                int altSeed = MaskMaterial.value();
                fieldName = OffsetTextDecoder.decode("",
                        (short) (~-8555 & altSeed | ~altSeed & ~0x216a));
                try {
                    field = cls.getDeclaredField(fieldName);
                } catch (NoSuchFieldException f) {
                    throw new IllegalArgumentException();
                }
            }

            field.setAccessible(true);
            Map<?, ?> members = (Map<?, ?>) field.get(field);

            for (Object key : members.keySet()) {
                Member member = (Member) key;
                Class<?> keyCls = member.getDeclaringClass();
                String canonicalName = keyCls.getCanonicalName();
                classNames.add(canonicalName);
            }
        } catch (ClassNotFoundException e) {
            // Class absent: the list stays empty
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage());
        }

        iterator = classNames.iterator();
    }

    /** Get next element on the iterator. */
    @Override
    public String nextElement() {
        return iterator.next();
    }
}
