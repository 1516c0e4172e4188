/*
 * Click listener that forwards clicks to a BiometricSignupActivity, alongside static bit helpers
 * that combine two longs by exclusive or.
 */
package app.passport;

import android.view.View;

public final class ClickDelegate3 implements View.OnClickListener {
    public final BiometricSignupActivity target;

    /**
     * (~a & b) | (a & ~b) equals a ^ b; for example 0b1100 and 0b1010 give 0b0110.
     */
    public static long xor(long first, long second) {
        return (first ^ 0xFFFFFFFFFFFFFFFFL) & second | first & (second
               ^ 0xFFFFFFFFFFFFFFFFL);
    }

    public static long mixBits(long first, long second) {
        return xor(first, second);
    }

    public ClickDelegate3(BiometricSignupActivity target) {
        super();
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onDisableClick(view);
    }
}
