/*
 * Final signup screen: a boolean extra decides whether the default heading and body are replaced
 * by PIN-specific texts, and the next button closes it. createIntent writes the flag under a key
 * built at runtime, and onCreate rebuilds the key in its own loop, so both must yield the same
 * string or the flag reads as false.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

public class SignupCompleteActivity extends BaseActivity2 {
    public static final String key;

    static {
        short seed = (short) SeedMixer.mix(SeedSource.current(), -11156);
        int source = SeedSource.current();
        // -5832 equals 0xffffe938, so this mask is source ^ 0xffffe938.
        short mask = (short) ((source | 0xffffe938) & (~source | ~-5832));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int combined = IntMath.add(seed + n, value);
            // (combined & mask) + (combined | mask) equals combined + mask.
            chars[n] = codec.encode((combined & mask) + (combined | mask));
            n = IntMath.add(n, 1);
        }
        key = new String(chars, 0, n);
    }

    public void onNextClicked(View v) {
        // Delegates to closeScreen, which finishes the activity.
        closeScreen(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(R.layout.activity_signup_complete);

        TextView completionHeading = findViewById(R.id.completion_heading);
        TextView completionBody = findViewById(R.id.completion_body);

        Intent intent = getIntent();
        int seed = SeedStore.current();
        // -14910 equals 0xffffc5c2, so first is seed ^ 0xffffc5c2.
        short first = (short) ((seed | 0xffffc5c2) & (~seed | ~-14910));
        short second = (short) (SeedStore.current() ^ 0xffffa63f);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each character value has first plus its position taken off and second added.
            int value = codec.decode(ch) - IntMath.add(first, n);
            value += second;
            chars[n] = codec.encode(value);
            n = IntMath.add(n, 1);
        }
        // An absent extra reads as false, keeping the heading and body texts set by the layout.
        boolean showPinInfo = intent.getBooleanExtra(new String(chars, 0, n), false);

        if (showPinInfo) {
            completionHeading.setText(R.string.completion_pin_heading);
            completionBody.setText(R.string.completion_pin_body);
        }

        findViewById(R.id.signup_next).setOnClickListener(new KeyguardClickListener(this));
    }

    private void closeScreen(View v) {
        finish();
    }
    
    public static Intent createIntent(Context context, boolean showPinInfo) {
        Intent intent = new Intent(context, SignupCompleteActivity.class);
        int seed = SeedTable.current();
        // 7693 equals 0x1e0d, so the seed passed is seed ^ 0x1e0d.
        intent.putExtra(ReflectiveCounter.decode("", (short) ((seed | 0x1e0d) & (~seed | ~7693))),
                showPinInfo);
        return intent;
    }
}
