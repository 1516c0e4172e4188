/*
 * Numpad fragment. onCreateView inflates the pad, schedules a grid refresh 300 ms later, and
 * installs touch feedback on each digit key and on the delete key. The host then calls
 * setKeyListener to route a digit click as onProgress(position), setDeleteAction for the delete
 * key, and showCustomButton for an extra icon button. listener and deleteAction must be set before
 * any click arrives. While a key is pressed, its feedback view shows and its label is tinted.
 * Touches that arrive while the window is obscured are consumed and answered with a toast.
 */
package app.passport;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import dk.velsator.mobilekey.everyone.R;

public class NumpadFragment extends Fragment {

    /**
     * Array order matters: the position of an id is the value sent to the listener, so
     * NUMPAD_IDS[3] reports 3.
     */
    public static final int[] NUMPAD_IDS = {R.id.numpad0,R.id.numpad1,R.id.numpad2,R.id.numpad3,R.id.numpad4,R.id.numpad5,R.id.numpad6,R.id.numpad7,R.id.numpad8,R.id.numpad9};
    public View rootView;
    public View customView;
    public View deleteButton;
    public Toast toast;
    public int iconColor;
    public Runnable deleteAction;
    public NumpadKeyListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_numpad, container, false);

        deleteButton = rootView.findViewById(R.id.delete);
        customView = rootView.findViewById(R.id.numpad_custom);
        GridLayout gridLayout = rootView.findViewById(R.id.numpad_grid);

        // Refresh the grid after a short delay
        new Handler().postDelayed(new GridRefresher(gridLayout), 300);

        // This tint is read before the keys are set up, so the touch handlers can apply it when a
        // key is pressed.
        iconColor = getResources().getColor(R.color.iconColoredDay);
        for (int id : NUMPAD_IDS) {
            setupNumpadKey(id);
        }
        setupNumpadKey(R.id.delete);

        return rootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupNumpadKey(int numpadId) {
        // Each key is a ViewGroup, and the child views are found inside it by tag.
        ViewGroup numpadKey = rootView.findViewById(numpadId);

        // The key is the cached seed passed through MenuItemClickListener.xor with -15012.
        short feedbackKey = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -15012);
        int[] feedbackChars = new int["".length()];
        StringCursor feedbackCursor = new StringCursor("");
        int feedbackIndex = 0;
        while (feedbackCursor.hasRemaining()) {
            int next = feedbackCursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            // The offset starts from the key combined three times, and the carry loop then adds
            // the character position to it.
            int offset = IntArithmetic.add(feedbackKey + feedbackKey, feedbackKey);
            int carry = feedbackIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The output character is the decoded code plus that offset, re-encoded.
            feedbackChars[feedbackIndex] = codec.encode(IntArithmetic.add(offset, code));
            feedbackIndex = IntArithmetic.add(feedbackIndex, 1);
        }
        // This may be null, and both touch handlers return early when it is.
        View keyFeedbackView = numpadKey.findViewWithTag(new String(feedbackChars, 0, feedbackIndex));

        int seed = SeedGenerator.nextSeed();
        // (~c & seed) | (~seed & c) equals seed XOR c, and 0x6f60 is 28512.
        short labelKey = (short) (~28512 & seed | ~seed & 0x6f60);
        int[] labelChars = new int["".length()];
        StringCursor labelCursor = new StringCursor("");
        int labelIndex = 0;
        while (labelCursor.hasRemaining()) {
            int next = labelCursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            int offset = labelKey;
            int carry = labelIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each character becomes its code plus the key plus its position.
            labelChars[labelIndex] = codec.encode(SafeMath.add(offset, code));
            // This equals labelIndex + 1.
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        TextView label = (TextView) numpadKey.findViewWithTag(new String(labelChars, 0, labelIndex));

        // Keys with a label keep their original text colors so that release can restore them. Keys
        // without a label only toggle their feedback view.
        if (label != null) {
            ColorStateList textColors = label.getTextColors();
            numpadKey.setOnTouchListener(new KeyTouchListener(this, keyFeedbackView, label, textColors));
        } else {
            numpadKey.setOnTouchListener(new KeyFeedbackListener(keyFeedbackView));
        }
    }

    /**
     * It returns true only to consume an obscured touch. Returning false elsewhere lets the key's
     * click listener still fire.
     */
    private boolean onKeyTouch(View keyFeedbackView, TextView label, ColorStateList textColors, View v, MotionEvent event) {
        // Reject touches while the window is obscured by another window
        if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED) {
            // The message key is a fresh seed run through BooleanCallRunnable.xor with 24667, and
            // the toast is kept in the toast field.
            toast = Toast.makeText(rootView.getContext().getApplicationContext(),
                    StringDecoder.decode("",
                            (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 24667)), Toast.LENGTH_LONG);
            toast.show();
            return true;
        }

        if (keyFeedbackView == null) {
            return false;
        }

        // A press shows the feedback view and tints the label, and a release hides it and restores
        // the saved colors.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            keyFeedbackView.setVisibility(View.VISIBLE);
            label.setTextColor(iconColor);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            keyFeedbackView.setVisibility(View.INVISIBLE);
            label.setTextColor(textColors);
        }

        return false;
    }

    /**
     * Static handler for keys without a label; it only toggles the feedback view and never
     * consumes the event.
     */
    public static boolean onTouchFeedback(View keyFeedbackView, View v, MotionEvent event) {
        if (keyFeedbackView == null) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            keyFeedbackView.setVisibility(View.VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP ) {
            keyFeedbackView.setVisibility(View.INVISIBLE);
        }

        return false;
    }

    public void setKeyListener(NumpadKeyListener listener) {
        this.listener = listener;

        for (int i = 0; i < NUMPAD_IDS.length; i = SafeMath.add(i, 1)) {
            ViewGroup numpad = rootView.findViewById(NUMPAD_IDS[i]);

            // Each click listener captures its position i, which later reaches onKeyClick as the
            // digit.
            numpad.setOnClickListener(new PositionClickListener(this, i));
        }
    }

    public void setDeleteAction(Runnable action) {
        // The action is stored before the click listener is attached, so a click always finds it
        // set.
        deleteAction = action;
        deleteButton.setOnClickListener(new NemIdClickListener(this));
    }

    public void showCustomButton(int drawable, Runnable action) {
        customView.setVisibility(View.VISIBLE);
        int seed = SeedGenerator.nextSeed();
        // This equals a fresh seed XOR 0x2502 (9474), and a second fresh seed XOR 0x3873 becomes
        // the extra shift.
        short key = (short) ((seed | 0x2502) & (~seed | ~9474));
        short shift = (short) (SeedGenerator.nextSeed() ^ 0x3873);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            int offset = SafeMath.add(key, index);
            // (a & b) + (a | b) equals a + b, so each character becomes code + key + index +
            // shift.
            chars[index] = codec.encode((offset & code) + (offset | code) + shift);
            index = ClickForwarder14.sum(index, 1);
        }
        ((ImageView) customView.findViewWithTag(new String(chars, 0, index))).setImageResource(drawable);
        customView.setOnClickListener(new ActivitySessionInjector(action));
    }

    public static void runCustomAction(Runnable action, View view) {
        // The view argument is ignored and only the action is run.
        action.run();
    }

    public void disableKeys() {
        View numpadRoot = getView();
        // getView is null before onCreateView and after the view is destroyed, and in those cases
        // the keys are left unchanged.
        if (numpadRoot == null) {
            return;
        }

        for (int id : NUMPAD_IDS) {
            numpadRoot.findViewById(id).setEnabled(false);
        }

        // The delete key is reached through its cached field rather than looked up by id.
        deleteButton.setEnabled(false);
    }

    public void enableKeys() {
        View numpadRoot = getView();
        if (numpadRoot == null) {
            return;
        }

        for (int id : NUMPAD_IDS) {
            numpadRoot.findViewById(id).setEnabled(true);
        }

        deleteButton.setEnabled(true);
    }

    private void notifyKeyPressed(int key, View numpadKey) {
        // Reports the key's position through onProgress and ignores the view. The listener must
        // have been set through setKeyListener.
        listener.onProgress(key);
    }

    private void runDeleteAction(View deleteKey) {
        deleteAction.run();
    }

    public void onDeleteClick(View deleteKey) {
        runDeleteAction(deleteKey);
    }

    /**
     * Public bridge that lets separate touch listener classes reach the private onKeyTouch.
     */
    public boolean handleKeyTouch(View keyFeedbackView, TextView label, ColorStateList textColors, View v, MotionEvent event) {
        return onKeyTouch(keyFeedbackView, label, textColors, v, event);
    }

    public void onKeyClick(int key, View numpadKey) {
        notifyKeyPressed(key, numpadKey);
    }
}
