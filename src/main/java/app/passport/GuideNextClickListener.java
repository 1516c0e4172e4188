package app.passport;

import android.view.View;

public final class GuideNextClickListener implements View.OnClickListener {
    public final GuideActivity activity;

    public GuideNextClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleNextClick(view);
    }

    public static void bindPresenter(PushMessagingService service, KeyActivationState keyInfo) {
        service.userSession = keyInfo;
    }
}
