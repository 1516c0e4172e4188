package app.passport;

public class SafeMath {
    public static double ratio = 0.0;
    public static int counter = 0;
    public static String text = "";

    /**
     * Add two integers without using '+' or '-' operators.
     * Uses bitwise operations: XOR for sum, AND + shift for carry.
     */
    public static int add(int a, int b) {
        while (b != 0) {
            final int carry = a & b;
            a = a ^ b;
            b = carry << 1;
        }
        return a;
    }
}
