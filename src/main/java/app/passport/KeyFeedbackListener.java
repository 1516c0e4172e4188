package app.passport;

import android.view.MotionEvent;
import android.view.View;

public final class KeyFeedbackListener implements View.OnTouchListener {
    public final View feedbackView;

    public KeyFeedbackListener(View feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return NumpadFragment.onTouchFeedback(feedbackView, view, event);
    }
}
