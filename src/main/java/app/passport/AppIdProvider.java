package app.passport;

import android.content.Context;

import dk.velsator.mobilekey.everyone.R;

public class AppIdProvider {

    public String getAppId(Context context) {
        return context.getResources().getString(R.string.appid);
    }
}
