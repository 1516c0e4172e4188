package app.passport;

import android.view.View;

/** The scan screen's cancel link: back to the hub. */
public final class CancelClickListener implements View.OnClickListener {
    public final MrzScanActivity owner;

    public CancelClickListener(MrzScanActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openHome();
    }
}
