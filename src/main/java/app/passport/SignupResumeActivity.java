/*
 * Signup-resume screen. createIntent stores a boolean resume flag as an extra, and onCreate reads
 * it back with true as the default. When the flag is false, onCreate shows an informational
 * dialog. onPageReady replaces this screen with SignupPinActivity and passes the flag on.
 * createIntent, onCreate and the static initializer each build their text with their own
 * character-shifting loop and a per-call key.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * Activity shown when resuming the signup.
 */
public class SignupResumeActivity extends NemidView {
    /**
     * Assigned once, in the static initializer below, when the class loads.
     */
    public static final String RESUME_EXTRA;

    /**
     * Indicates whether the resume is allowed.
     */
    public boolean resumeAllowed;

    static {
        // The key is a seed passed through BitOps3.xor with -14794.
        short key = (short) BitOps3.xor(SeedGenerator2.getSeed(), -14794);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            // The offset is the key summed with itself, and the carry loop then adds the position,
            // so each character is reduced by 2 × key + index.
            int offset = IntArithmetic.add(key, key);
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = codec.encode(code - offset);
            index = SafeMath.add(index, 1);
        }
        RESUME_EXTRA = new String(chars, 0, index);
    }

    /**
     * Creates an intent to launch the activity.
     *
     * @param context       A context.
     * @param resumeAllowed Indicates whether the resume is allowed.
     *
     * @return An intent.
     */
    public static Intent createIntent(Context context, boolean resumeAllowed) {
        Intent intent = new Intent(context, SignupResumeActivity.class);

        // The key is a fresh seed XOR 0x6ace.
        short key = (short) (SeedGenerator.nextSeed() ^ 0x6ace);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            // (key & key) + (key | key) equals 2 × key, so each character is reduced by 3 × key +
            // index.
            chars[index] = codec.encode(codec.decode(next) - ((key & key) + (key | key) + key + index));
            index = ClickForwarder14.sum(index, 1);
        }
        intent.putExtra(new String(chars, 0, index), resumeAllowed);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        short key = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 30788);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            // The key summed with itself plus the key again gives 3 × key, and the next line adds
            // the position to it.
            int offset = ClickForwarder14.sum(key, key) + key;
            int shifted = (offset & index) + (offset | index);
            // (a & b) + (a | b) equals a + b, so each character becomes code + 3 × key + index.
            chars[index] = codec.encode((shifted & code) + (shifted | code));
            index = IntArithmetic.add(index, 1);
        }
        // An intent without this extra counts as allowed, because the default is true.
        resumeAllowed = intent.getBooleanExtra(new String(chars, 0, index), true);

        // Window security is applied before any dialog is shown.
        WindowSecurity.apply(this, WindowMode.DEFAULT);

        // Check if resume of signup is allowed, show warning / details message if not
        if (!resumeAllowed) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(dk.velsator.mobilekey.everyone.R.string.signup_resume_heading);
            builder.setMessage(dk.velsator.mobilekey.everyone.R.string.signup_resume_body);
            // The confirm button only closes the dialog, and the user stays on this screen.
            builder.setPositiveButton(dk.velsator.mobilekey.everyone.R.string.confirm, (dialog, which) -> dialog.dismiss());

            builder.show();
        }
    }

    /**
     * Goes to the signup PIN activity.
     */
    @Override
    public void onPageReady() {
        // finish removes this screen from the back stack, so pressing back on the PIN screen does
        // not return here.
        finish();

        // The resume flag read in onCreate is passed on unchanged to the PIN screen.
        startActivity(SignupPinActivity.createIntent(this, resumeAllowed));

        overridePendingTransition(dk.velsator.mobilekey.everyone.R.anim.slide_in,
                dk.velsator.mobilekey.everyone.R.anim.slide_out);
    }


}
