/*
 * Click listener that forwards clicks to OptionsActivity.onNotificationSettingsLinkClicked, with a
 * static byte-reading helper.
 */
package app.passport;

import android.view.View;

public final class NotificationSettingsClickListener implements View.OnClickListener {

    public final OptionsActivity handler;

    public NotificationSettingsClickListener(OptionsActivity handler) {
        this.handler = handler;
    }

    /**
     * (offset|length)+(offset&length) equals offset+length. The loop reads up to 4 bytes from last
     * to first, shifting left 8 each step, so bytes {0x01,0x02} give 0x0201 = 513.
     */
    public static int readInt(byte[] buffer, int offset, int length) {
        if ((offset | length) + (offset & length) > buffer.length || length > 4) {
            throw new IllegalArgumentException();
        }
        int result = 0;
        for (int i = ClickForwarder14.sum((offset | length) + (offset & length), -1); i >= offset; i--) {
            result <<= 8;
            result = BitOps.or(result, BitCombiner.combine(buffer[i], 255));
        }
        return result;
    }

    public final void onClick(View view) {
        this.handler.onNotificationSettingsLinkClicked(view);
    }
}
