/*
 * A Runnable that calls LoginPresenter.reloadView on the presenter given at construction, plus a
 * reflective lookup helper. The helper walks from an object's runtime class up through each
 * superclass and returns the first declared method matching the name and parameter types, made
 * accessible. If no class matches, it throws NoSuchMethodException whose message joins decoded
 * text pieces with the method name, the parameter type list and the object's class.
 */
package app.passport;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class LoginPresenterRunnable implements Runnable {
    public final LoginPresenter loginPresenter;

    public LoginPresenterRunnable(LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public final void run() {
        LoginPresenter.reloadView(loginPresenter);
    }

    public static Method findDeclaredMethod(Object instance, String method, Class... parameterTypes) throws NoSuchMethodException {
        Class clazz;
        // The search starts at the runtime class, so a subclass declaration is found before one in
        // a superclass. Interfaces are not searched, and a null instance throws
        // NullPointerException here.
        for(clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Method m = clazz.getDeclaredMethod(method, parameterTypes);
                // setAccessible lets private and protected methods be invoked, and the returned
                // Method object keeps that setting.
                if(!m.isAccessible()) {
                    m.setAccessible(true);
                }

                return m;
            } catch (NoSuchMethodException exception) {
                // A miss in one class only moves the search to its superclass. The exception is
                // thrown only after Object has been checked.
                ;
            }
        }

        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -10638);
        final int seed = SeedGenerator2.getSeed();
        // Because 0xffffe8fd is used on both sides, the second key equals seed ^ 0xffffe8fd.
        StringBuilder message = builder.append(DispatchTask.decodeText("", prefixKey, (short)((seed | 0xffffe8fd) & (~seed | ~0xffffe8fd)))).append(method);
        int separatorSeed = ScrambleRandom.nextInt();
        // Because -1411 is 0xfffffa7d, the key equals separatorSeed ^ 0xfffffa7d.
        short separatorKey = (short) ((separatorSeed | 0xfffffa7d) & (~separatorSeed | ~-1411));
        int[] separatorChars = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each separator code point is the input value minus (2 * separatorKey + index).
            separatorChars[separatorLength] = shifter.fromValue(shifter.toValue(codePoint) - Addition.add(Summation.add(separatorKey, separatorKey), separatorLength));
            separatorLength = Addition.add(separatorLength, 1);
        }
        message.append(new String(separatorChars, 0, separatorLength)).append(Arrays.asList(parameterTypes));
        short suffixKey = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -14835);
        int[] suffixChars = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each suffix code point is the input value minus (3 * suffixKey + index).
            suffixChars[suffixLength] = shifter.fromValue(shifter.toValue(codePoint) - (Summation.add(IntAdder.add(suffixKey, suffixKey), suffixKey) + suffixLength));
            suffixLength = IntAdder.add(suffixLength, 1);
        }
        // The message reads, in order: prefix, method name, separator, parameter type list,
        // suffix, then the runtime class of the instance.
        throw new NoSuchMethodException(message.append(new String(suffixChars, 0, suffixLength)).append(instance.getClass()).toString());
    }
}
