package app.passport;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

/**
 * Input connection that turns a single-character delete into DEL key events,
 * so backspace works on keyboards that only report text deletion.
 */
public class DelKeyInputConnection extends BaseInputConnection {
    public DelKeyInputConnection(View targetView, boolean fullEditor) {
        super(targetView, fullEditor);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // deleteSurroundingText(1, 0) is treated as backspace
        if (beforeLength == 1 && afterLength == 0) {
            // backspace
            return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }

        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    public static InputStream openStream(SuspendableLoader loader) throws CardServiceException {
        return TrackingObserver.openStream(loader);
    }
}
