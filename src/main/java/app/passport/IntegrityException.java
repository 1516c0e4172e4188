/*
 * An exception type whose static runCheck resolves a class from a keyed text and builds a method
 * name with a per-character shift. It then calls that static method by reflection and branches on
 * the boolean it returns. Any exception during lookup or invocation counts as true, which leads to
 * AuthFailure.failWithMessage, and only a false result shows the decoded-message dialog.
 */
package app.passport;

import java.lang.reflect.Method;

public class IntegrityException extends Exception {
    /**
     * Calls a check method looked up by decoded class and method names and handles its result.
     */
    public static void verify() {
        runCheck();
    }

    public static void runCheck() {
        boolean result = true;

        short classKey = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 5064);

        int classSeed = SeedGenerator.nextSeed();

        String className = DispatchTask.decodeText("", classKey, (short) ((classSeed | 14892) & (~classSeed | ~14892)));
        try {
            Class checkClass = Class.forName(className);

            int seed = SeedGenerator.nextSeed();
            // This uses the same (a | c) & (~a | ~c) form, which equals a fresh seed XOR 6817
            // (0x1aa1).
            short methodKey = (short) ((seed | 6817) & (~seed | ~6817));

            int[] shiftTemp = new int["".length()];
            int shiftTempIndex = 0;
            StringCursor stringCursor = new StringCursor("");
            while (stringCursor.hasRemaining()) {
                int shiftKey = stringCursor.nextChar();
                CharCodec shiftCodec = CharCodec.of(shiftKey);
                int shiftCipherIndex = shiftCodec.decode(shiftKey);
                // Each decoded character is reduced by twice the key plus its position before it
                // is re-encoded.
                shiftTemp[shiftTempIndex] = shiftCodec.encode(shiftCipherIndex - IntArithmetic.add(
                        IntArithmetic.add(methodKey, methodKey), shiftTempIndex));
                shiftTempIndex = ClickForwarder14.sum(shiftTempIndex, 1);
            }
            String methodName = new String(shiftTemp, 0, shiftTempIndex);

            Method m = checkClass.getDeclaredMethod(methodName);

            // The null receiver means the method must be static and take no arguments. A
            // non-boolean or null return makes the cast throw, and the catch below then sets the
            // result to true.
            result = (boolean) m.invoke(null);
        } catch (Exception ex) {
            result = true;
        }


        if (!result) {
            DialogShowListener.showDecodedMessage();
        } else {
            AuthFailure.failWithMessage();
        }
    }
}
