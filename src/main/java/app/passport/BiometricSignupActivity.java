package app.passport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.TaskStackBuilder;

import dk.velsator.mobilekey.everyone.R;

public class BiometricSignupActivity extends BaseActivity2 {
    public static final String LOG_TAG;
    public StartupFlow presenter;
    public NemIdLauncher flow;
    public boolean secureWindow;
    public boolean biometricRequested;

    static {
        int seed = SeedGenerator.nextSeed();
        int seed1 = SeedGenerator.nextSeed();
        LOG_TAG = DispatchTask.decodeText("", (short) ((seed | 0x63e0) & (~seed | ~25568)),
                (short) ((seed1 | 0x7175) & (~seed1 | ~29045)));
    }

    public static Intent createIntent(Context context, Boolean biometricRequested) {
        Intent intent = new Intent(context, BiometricSignupActivity.class);
        short key = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -16112);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
            length = ClickForwarder14.sum(length, 1);
        }
        intent.putExtra(new String(chars, 0, length), biometricRequested);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MobileKeyApp) this.getApplication()).getAppComponent().inject(this);

        if (this.secureWindow) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        super.setContentLayout(R.layout.activity_signup_biometric);
        this.presenter.setActivity(this);
        Intent intent = this.getIntent();
        short key = (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -8904);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = IntArithmetic.add(key, key) + key + length;
            chars[length] = codec.fromValue(BinaryMath.add(shift, value));
            length = IntArithmetic.add(length, 1);
        }
        this.biometricRequested =
                intent.getBooleanExtra(new String(chars, 0, length), false);

        if (this.biometricRequested) {
            this.enableBiometric(null);
        }

        this.findViewById(R.id.signup_biometric_off).setOnClickListener(new app.passport.ClickDelegate3(this));
        this.findViewById(R.id.signup_biometric_on).setOnClickListener(new app.passport.ClickForwarder14(this));
    }

    private void disableBiometric(View button) {
        this.presenter.completeLogin();
    }

    private void enableBiometric(View button) {
        try {
            this.presenter.begin();
        } catch (IntegrityException e) {
            Context ctx = this.getApplicationContext();
            int seed = SeedGenerator2.getSeed();
            short key = (short) (~-5797 & seed | ~seed & ~0x16a4);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shift = IntArithmetic.add(key + key, key) + length;
                chars[length] = codec.fromValue(value - shift);
                length = (length & 1) + (length | 1);
            }
            this.startActivity(ErrorActivity.newIntent(ctx, new String(chars, 0, length)));
            this.finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.biometricRequested) {
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    public void navigateBack() {
        if (this.biometricRequested) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent mainIntent = new Intent(this, ListingActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            TaskStackBuilder builder = TaskStackBuilder.create(this);
            builder.addNextIntent(mainIntent);
            Intent guideIntent = new Intent(this, GuideActivity.class);
            builder.addNextIntent(guideIntent);
            builder.startActivities();
            this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }

    }

    public void runAuthenticated(Runnable enterPin) throws IntegrityException {
        this.flow.configureAndRun(this, this, enterPin, Boolean.TRUE);
    }

    public void onEnableClick(View view) {
        this.enableBiometric(view);
    }

    public void onDisableClick(View view) {
        this.disableBiometric(view);
    }
}
