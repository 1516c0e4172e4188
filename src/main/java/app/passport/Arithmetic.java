package app.passport;

/** Numeric helpers plus shared string state. */
public class Arithmetic {
    public static long add(long a, long b) { return a + b; }

    public static String text = "";
    public static double ratio = 0.0;
}
