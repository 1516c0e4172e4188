/*
 * Animates a view's layout width from its width at construction time to a target width. A static
 * helper checks text for an overlong line.
 */
package app.passport;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class WidthAnimation extends Animation {
    public final int targetWidth;
    public final View targetView;
    public final int startWidth;

    /**
     * startWidth is read here, so a view that is not yet laid out starts from its current width,
     * which can be 0.
     */
    public WidthAnimation(View view, int targetWidth) {
        this.targetWidth = targetWidth;
        targetView = view;
        startWidth = view.getWidth();
    }


    @Override
    public boolean willChangeBounds() {
        return true;
    }

    /**
     * Sets the width by linear interpolation and requests a layout so the new width takes effect
     * on each frame.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        // Start 100, target 300, time 0.25 gives 100 + (int) 50.0 = 150. The int cast truncates
        // toward zero.
        layoutParams.width = SafeMath.add(startWidth, (int) ((targetWidth - startWidth) * interpolatedTime));

        targetView.requestLayout();
    }

    /**
     * Returns false for empty text or text whose first char is not code 11. Otherwise it splits
     * the text and returns true if any piece is longer than SafeMath.counter plus 2.
     */
    public static boolean hasLongLine(String text) {
        if (text.length() == 0 || text.charAt(0) != 11) {
            return false;
        }
        // split treats its argument as a regular expression, so pattern characters in
        // Arithmetic.text act as regex syntax.
        String[] lines = text.split(Arithmetic.text.toUpperCase());
        for (int i = 0; i < lines.length; i = IntMath.add(i, 1)) {
            if (lines[i].length() > SafeMath.add(SafeMath.counter, 2)) {
                return true;
            }
        }
        return false;
    }
}
