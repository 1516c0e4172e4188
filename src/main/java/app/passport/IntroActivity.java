/*
 * Shows the intro screen: it wires the next button and privacy link, and fills in a version label
 * from package info. If consentChecker reports notifications as disabled, it also shows a dialog
 * whose turn-on callback leads back to this activity, then reports progress. Next opens the main
 * screen over a cleared stack, privacy opens the policy link in another app, and back closes the
 * whole task affinity.
 */
package app.passport;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

public class IntroActivity extends BaseActivity2 {

    public SharedPreferences prefs;

    /**
     * These three fields are set by the app component's inject call at the top of onCreate.
     */
    public SessionStore navigator;
    public Callback consentChecker;
    public ProgressListener progressTracker;

    /**
     * Created lazily and kept, so a later onCreate on the same instance reuses the dialog.
     */
    public NotificationsDisabledDialog infoDialog;

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        // Injection on the line above runs first; consentChecker and progressTracker are read
        // later in this method and would be null without it.
        super.onCreate(savedInstanceState);

        setLayout(R.layout.activity_intro);

        findViewById(R.id.intro_next).setOnClickListener(view -> onNextClicked(view));
        findViewById(R.id.privacyLink).setOnClickListener(new PrivacyLinkClickListener(this));

        //
        // show version number
        //
        TextView tv_version = (TextView)findViewById(R.id.intro_version);
        // getPackageInfo throws NameNotFoundException if the package is missing; the label then
        // keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int revision = pInfo.versionCode;

            short key = (short) KeyMixer.mix(SeedGenerator2.getSeed(), -19118);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code point's code is shifted down by the key plus its index, so the same
                // character at different positions gives different output.
                codes[length] = codec.fromCode(codec.toCode(codePoint) - Evaluator.add(key, length));
                length = Evaluator.add(length, 1);
            }
            String format = new String(codes, 0, length);

            // The rebuilt string is used as the format, with versionName and versionCode as its
            // arguments.
            tv_version.setText(String.format(format, version, revision));
        } catch (PackageManager.NameNotFoundException e) {
            // version text stays unset
        }

        //
        // show notification dialog if not allowed
        //
        if (!consentChecker.isEnabled()) {
            // Only shown when consentChecker reports disabled; otherwise no dialog is created.
            if (infoDialog == null) {
                infoDialog = new NotificationsDisabledDialog();
            }
            // The callback is set again on every show, so a reused dialog always points at this
            // activity.
            infoDialog.setTurnOnCallback(new RunnableTask(this));
            infoDialog.show(getSupportFragmentManager(), ClassNameDecoder.decode("", (short) KeyMixer.mix(ScrambleRandom.nextInt(), -3454), (short) SeedMixer.mix(ScrambleRandom.nextInt(), -31981)));
        }
        // Runs whether or not the dialog was shown.
        progressTracker.onProgress(10);
    }

    private void onNextClicked(View v) {
        openMainScreen();
    }

    private void onPrivacyClicked(View v) {
        openPrivacyPolicy();
    }

    private void startHomeScreen() {
        startActivity(TimeWindow.buildLaunchIntent(this));
    }

    public void openMainScreen()
    {
        // FLAG_ACTIVITY_CLEAR_TOP below brings back an existing MainScreenActivity and finishes
        // any activities above it.
        Intent newIntent = new Intent(this, MainScreenActivity.class);
        int seed = ScrambleRandom.nextInt();
        short key = (short) ((seed | 0xffffa286) & (~seed | ~-23930));
        int seed2 = ScrambleRandom.nextInt();
        short key2 = (short) (~-10346 & seed2 | ~seed2 & ~0x2869);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // adds code to (key + length) through carry propagation
            int sum = (key & length) + (key | length);
            // Adds code to sum bit by bit; with sum 4 and code 5: 4 ^ 5 = 1 with carry 8, then 1 ^
            // 8 = 9 with carry 0, giving 9 = 4 + 5.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[length] = codec.fromCode(sum - key2);
            length = Evaluator.add(length, 1);
        }
        String keyStr2 = new String(codes, 0, length);

        // The extra's name is built at run time; its value is always true.
        newIntent.putExtra(keyStr2, true);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newIntent);
        // Android applies the transition only when this is called right after startActivity.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public void openPrivacyPolicy() {
        Uri uri = Uri.parse(getResources().getString(R.string.privacy_policy_link));
        // The intent action is built at run time; the target app is chosen by the system from that
        // action and the URI.
        String intentType = ClickForwarder.transform("", (short)(ScrambleRandom.nextInt() ^ 0xC4D9), (short) KeyMixer.mix(ScrambleRandom.nextInt(), -21022));
        startActivity(new Intent(intentType, uri));
    }

    public void onPrivacyLinkClicked(View v) {
        onPrivacyClicked(v);
    }

    public void goNext() {
        startHomeScreen();
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and the ones below it with the same affinity, instead of
        // returning to an earlier screen.
        finishAffinity();
    }
}
