/*
 * Passes touches on one numpad key to the fragment's handleKeyTouch, together with the key view,
 * its label and the colour list. A static helper sets a NemidView's secure field.
 */
package app.passport;

import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TouchHighlighter implements View.OnTouchListener {
  public final NumpadFragment touchHandler;
  public final View targetView;
  public final TextView textView;
  public final ColorStateList colorList;

  public static void setEnabledFlag(NemidView view, boolean value) {
    view.secure = value;
  }

  public TouchHighlighter(NumpadFragment touchHandler, View targetView, TextView textView,
      ColorStateList colorList) {
    this.touchHandler = touchHandler;
    this.targetView = targetView;
    this.textView = textView;
    this.colorList = colorList;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Returns the fragment's result; under Android's contract, true means the touch was consumed.
    return touchHandler.handleKeyTouch(targetView, textView, colorList, view, event);
  }
}
