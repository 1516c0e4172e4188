package app.passport;

public class BitMaskException extends Exception {

    public static int bitOr(int first, int second) {
        return first | second;
    }

}
