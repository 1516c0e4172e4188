/*
 * Forwards clicks on a view to the activity's close handler, and offers a static helper that opens
 * an input stream on one fixed file of a card.
 */
package app.passport;

import android.view.View;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public final class CardReadClickListener implements View.OnClickListener {
    public final AppSwitchInfoActivity cardReader;

    public CardReadClickListener(AppSwitchInfoActivity appSwitchInfoActivity) {
        this.cardReader = appSwitchInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.cardReader.onCloseClicked(view);
    }

    public static InputStream openCardStream(final CardFileSource cardFileSource) throws CardServiceException {
        // Reads the file with identifier 285 from the given source; a CardServiceException from
        // the read goes straight to the caller.
        return cardFileSource.readFile((short) 285);
    }

}
