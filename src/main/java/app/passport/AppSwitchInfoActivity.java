package app.passport;

import android.os.Bundle;
import android.view.View;

import dk.velsator.mobilekey.everyone.R;

public class AppSwitchInfoActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_appswitch_info);
        findViewById(R.id.appswitch_btn).setOnClickListener(new CardReadClickListener(this));
    }

    private void closeActivity(View view) {
        finish();
    }

    public void onCloseClicked(View view) {
        closeActivity(view);
    }
}
