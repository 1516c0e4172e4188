/*
 * The init method has an empty body, so calling it has no effect.
 */
package app.passport;

public class NoOpHolder2 {
    public static void init() {
    }
}
