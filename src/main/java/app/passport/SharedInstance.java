/*
 * Holds a single BooleanFactory created when the class loads, which getInstance returns on every
 * call.
 */
package app.passport;

public final class SharedInstance {
    public static final BooleanFactory INSTANCE = new BooleanFactory();

    public static BooleanFactory getInstance() {
        return INSTANCE;
    }

}
