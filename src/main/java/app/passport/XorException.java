/*
 * Exception type with a static helper that is true when exactly one argument is true.
 */
package app.passport;

public class XorException extends Exception{
    public static boolean xor(boolean bool1, boolean bool2){
        return bool1^bool2;
    }
}
