/*
 * Static default values, plus a wrap method that returns the given SessionManager as a
 * ReaderCallback.
 */
package app.passport;

public class ValueHolder {
    public static double ratio = 0;
    public static int value = 0;
    public static String label = "";

    public static ReaderCallback wrap(SessionManager session) {
        return session;
    }
}
