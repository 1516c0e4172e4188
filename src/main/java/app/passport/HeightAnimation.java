/*
 * Grows a view's height from zero toward a fixed pixel height as an animation, then switches to
 * wrap-content at the end so the view can settle at its natural size. A static helper also obtains
 * the NemID mobile key manager for a context and fails with a message built at runtime if the
 * manager is null.
 */
package app.passport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import dagger.internal.Preconditions;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

/** Animate height. */
public final class HeightAnimation extends Animation {
    public final View target;
    public final int targetHeight;

    public static NemIDMobileKeyManager requireManager(
            Context context) {
        NemIDMobileKeyManager manager
                = NemIDMobileKeyManager.initNemIdManager(context);
        // The message is built one character at a time from a key derived from PadMaterial and the
        // character's index, and is used only as the null-check text.
        short key = (short) (PadMaterial.value() ^ 0x755a);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int code = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(code);
            int value = mapper.toCode(code);
            int sum = ClickForwarder14.sum((key & key) + (key | key), index);
            decoded[index] = mapper.fromCode((sum & value) + (sum | value));
            index = IntArithmetic.add(index, 1);
        }
        String message
                = new String(decoded, 0, index);
        return
                (NemIDMobileKeyManager) Preconditions.checkNotNull(manager,
                        message);
    }

    public HeightAnimation(View target, int targetHeight) {
        this.target = target;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime,
                                    Transformation t) {
        // At the final frame the height becomes wrap-content; before that it scales linearly, e.g.
        // targetHeight 200 at time 0.5 gives 100 pixels.
        target.getLayoutParams().height
                = (interpolatedTime == 1)
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // height take effect on the next pass.
        target.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that this animation changes the view's bounds.
        return true;
    }
}
