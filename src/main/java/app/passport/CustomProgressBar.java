/*
 * A ProgressBar subclass that adds no behaviour. Each constructor passes its arguments straight to
 * the matching ProgressBar constructor, so the bar can be created in code or inflated from XML.
 */
package app.passport;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument ProgressBar constructor exists only from API level 21, so this one must be
     * called only on such devices.
     */
    @TargetApi(21)
    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
}
