/*
 * Shows a confirmation dialog whose heading, body and confirm-button label are string resource ids
 * carried in the fragment arguments, falling back to the reject texts when an id is absent.
 * newInstance stores the ids under three keys decoded once in the static initializer, and
 * onCreateDialog reads them back under the same keys. The confirm button runs the Runnable given
 * to setConfirmAction and the reject button dismisses the fragment. showLoading swaps the text for
 * a progress view and locks the dialog until the caller dismisses it.
 */
package app.passport;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dk.velsator.mobilekey.everyone.R;

public class ConfirmationDialog extends DialogFragment {
    public View textView;
    public View loadingView;
    public View loadingTextView;
    /**
     * Work done on confirm; it stays null until setConfirmAction is called, and while it is null a
     * confirm tap does nothing and the dialog stays open.
     */
    public Runnable confirmAction;

    public static String headingKey;
    public static String confirmKey;
    public static String bodyKey;

    static {
        headingKey = StringUnscrambler.unscramble("",
                (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -5209));
        confirmKey = CharShifter.shift("",
                (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -5083));
        int seed = SeedSource.next();
        // Each argument key is decoded from a seeded short; since ~-2533 equals 0x9e4, this mask
        // pair amounts to ~(seed ^ 0x9e4) cut to a short.
        bodyKey = StringDecoder.decode("", (short) (~-2533 & seed | ~seed & ~0x9e4));
    }

    public static ConfirmationDialog newInstance(
            int defactionLabelRes, int defHeadingRes, int defBodyRes) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
        Bundle bundle = new Bundle();
        // The first parameter becomes the confirm-button label, the second the heading and the
        // third the body.
        bundle.putInt(confirmKey, defactionLabelRes);
        bundle.putInt(headingKey, defHeadingRes);
        bundle.putInt(bodyKey, defBodyRes);
        confirmationDialog.setArguments(bundle);
        return confirmationDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title-less style on a transparent theme, so only the inflated layout is drawn.
        this.setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View fragment = getActivity().getLayoutInflater().
                inflate(R.layout.fragment_dialog_confirm, null);
        builder.setView(fragment);

        AlertDialog dialog = builder.create();
        // Clears the window background so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogShowListener(this, dialog));

        // Each id missing from the bundle falls back to the matching reject string.
        Bundle arguments = getArguments();

        ((TextView) fragment.findViewById(R.id.confirmation_dialog_heading))
                .setText(arguments.getInt(headingKey, R.string.dialog_reject_heading));
        ((TextView) fragment.findViewById(R.id.confirmation_dialog_body))
                .setText(arguments.getInt(bodyKey, R.string.dialog_reject_body));

        Button buttonView = (Button) fragment.findViewById(R.id.confirmation_dialog_confirm);
        buttonView.setText(arguments.getInt(confirmKey, R.string.dialog_reject_confirm));
        buttonView.setOnClickListener(this::onConfirmClick);
        fragment.findViewById(R.id.confirmation_dialog_reject).setOnClickListener(this::onRejectClick);

        // These views are kept for showLoading, which therefore needs onCreateDialog to have run
        // first.
        textView = fragment.findViewById(R.id.confirmation_dialog_text);
        loadingView = fragment.findViewById(R.id.confirmation_dialog_loading);
        loadingTextView = fragment.findViewById(R.id.confirmation_dialog_loading_text);
        return dialog;
    }

    private void bindDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        Button confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replaces the positive button's listener with one bound to this fragment.
        confirmButton.setOnClickListener(new DialogConfirmClickListener(this));
    }

    private void runConfirmAction(View view) {
        if (confirmAction != null) {
            confirmAction.run();
        }
    }

    private void onConfirmClick(View view) {
        if (confirmAction != null) {
            confirmAction.run();
        }
    }

    private void onRejectClick(View view) {
        // Reject only dismisses; confirmAction is not run.
        this.dismiss();
    }

    public void setConfirmAction(Runnable runnable) {
        this.confirmAction = runnable;
    }

    public void showLoading() {
        AlertDialog dialog = (AlertDialog) getDialog();
        // Both dialog buttons are disabled and the dialog is made non-cancelable, so no tap, back
        // press or outside touch can interrupt the pending work.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
        textView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so accessibility services move to
        // and announce the loading text.
        loadingTextView.sendAccessibilityEvent(8);
        setCancelable(false);
    }

    public void onDialogShown(AlertDialog dialog, DialogInterface dialogInterface) {
        bindDialogButtons(dialog, dialogInterface);
    }

    public void onPositiveButtonClick(View view) {
        runConfirmAction(view);
    }
}
