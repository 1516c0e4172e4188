package app.passport;

import android.view.View;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public final class NotificationsHintCloseClickListener implements View.OnClickListener {
    public final NotificationsDisabledDialog target;

    public NotificationsHintCloseClickListener(NotificationsDisabledDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View click) {
        this.target.onCloseClicked(click);
    }

    public static InputStream openInputStream(ReadResult fileResult) throws CardServiceException {
        return CardException.openStream(fileResult);
    }
}
