package app.passport;

import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class KeyTouchListener implements View.OnTouchListener {
    public final NumpadFragment owner;
    public final View feedbackView;
    public final TextView label;
    public final ColorStateList textColors;

    public KeyTouchListener(NumpadFragment owner, View feedbackView, TextView label, ColorStateList textColors) {
        this.owner = owner;
        this.feedbackView = feedbackView;
        this.label = label;
        this.textColors = textColors;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return owner.handleKeyTouch(feedbackView, label, textColors, view, event);
    }
}
