package app.passport;

import android.view.MotionEvent;

public interface MotionAxisReader {

    float getAxisValue(final MotionEvent event, final int axis);

}
