package app.passport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.GsonBuilder;

import dk.velsator.mobilekey.everyone.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequireSession
public class ConfirmationActivity extends BaseActivity2 {
    public static final String TEXT_CONSTANT;
    public static final String LABEL_CONSTANT;
    public boolean fromNotification;
    public SlideToAcceptFragment acceptFragment;
    public TextView friendlyNameText;
    public TextView contextText;
    public TextView securityCodeText;
    public View securityCodeContainer;
    public TextView headerText;
    public TextView messageText;
    public RevalidationPresenter presenter;
    public View closeButton;
    public boolean secureWindow;
    public View confirmKeyView;
    public View errorView;
    public boolean finishAffinityOnBack;
    public int startX;
    public ConfirmationDialog rejectDialog;

    static {
        int seed = KeySeed.get();
        TEXT_CONSTANT = TextDecoder.decode("", (short) ((seed | 0xfffff335) & (~seed | ~-3275)));
        short key = (short) BooleanCallRunnable.xor(MaskSeed.get(), -8929);
        short offset = (short) BitOps3.xor(MaskSeed.get(), -7888);
        // Decodes the obfuscated label character by character.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasRemaining()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - Reflection.add(key, length) - offset);
            length = Reflection.add(length, 1);
        }
        LABEL_CONSTANT = new String(codes, 0, length);
    }

    private void confirm() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void onCancelClicked(View v) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void onKeyAccepted() {
        presenter.onStartRevalidation();
    }

    public void setFriendlyName(String name) {
        friendlyNameText.setText(name);
        StringBuilder description = new StringBuilder()
                .append(getResources().getString(R.string.accessibility_service_provider));
        int seed = MaskSeed.get();
        short key = (short) (~-1142 & seed | ~seed & ~0x475);
        short offset = (short) MenuItemClickListener.xor(MaskSeed.get(), -22016);
        // Decodes the obfuscated separator placed between the label and the name.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasRemaining()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codes[length] = codec.encode(ClickForwarder14.sum(Reflection.add(key, length), decoded) - offset);
            length = Reflection.add(length, 1);
        }
        friendlyNameText.setContentDescription(description.append(new String(codes, 0, length)).append(name).toString());
    }

    public void setContext(String context) {
        new Thread(new ReadTask(this)).start();
        contextText.setText(context);
    }

    public void showSecurityCode(String securityCode) {
        securityCodeText.setText(securityCode);
        securityCodeContainer.setVisibility(View.VISIBLE);
        showHint(R.string.confirmation_hint_heading, R.string.confirmation_hint_body_security_code);
    }

    public void showResult(boolean isConfirmed) {
        resetViews();
        hideContent();
        acceptFragment.showLoadingState();
        if (!isConfirmed) {
            acceptFragment.showLoadingLabel();
        } else {
            rejectDialog.showLoading();
        }
    }

    public void navigateNext(String redirectUrl) {
        if (!fromNotification) {
            startActivity(FocusLossListener.createIntent(this, redirectUrl));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        } else if (acceptFragment.getActivity() != null) {
            acceptFragment.showCompletedState();

        } else {
            finishAffinity();
        }
    }

    public void navigateAndFinish(String value) {
        startActivity(ErrorActivity.newIntent(this, value));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onBackPressed() {
        if (finishAffinityOnBack) {
            finishAffinity();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    startX = getPointerX(event, MotionEvent::getX);

                    break;

                case MotionEvent.ACTION_MOVE:
                    float threshold = (getWindow().getDecorView().getWidth() - startX) * 0.7f;
                    float progress = getPointerX(event, MotionEvent::getX) - startX;
                    acceptFragment.setProgress(progress > 0.01f ? progress / threshold : 0f);

                    break;
            }

        }

        return super.onTouchEvent(event);
    }

    private int getPointerX(MotionEvent event, MotionAxisReader getter) {
        float sum = 0f;

        for (int i = 0; i < event.getPointerCount(); i = Reflection.add(i, 1)) {
            sum = FloatOps.add(sum, getter.getAxisValue(event, i));
        }

        return Math.round(sum / event.getPointerCount());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Reflectively runs two static hooks whose class and method names are obfuscated.
            short classKey = (short) MenuItemClickListener.xor(KeySeed.get(), -22718);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasRemaining()) {
                int codePoint = classCursor.nextChar();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = ClickForwarder14.sum(classKey, classKey);
                int carry = classKey;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                classCodes[classLength] = codec.encode(decoded - ((shift & classLength) + (shift | classLength)));
                classLength = Reflection.add(classLength, 1);
            }
            Class<?> firstClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] firstParameters = new Class[0];
            Object[] firstArguments = new Object[0];
            int methodSeed = ShiftSeed.get();
            Method firstMethod = firstClass.getDeclaredMethod(
                    ButtonClickListener2.decode("", (short) (~-32733 & methodSeed | ~methodSeed & ~0x7fdc)),
                    firstParameters);
            try {
                firstMethod.setAccessible(true);
                firstMethod.invoke(null, firstArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> secondClass = Class.forName(DecoderRunner.decode("", (short) BitOps3.xor(ShiftSeed.get(), -26629)));
            Class[] secondParameters = new Class[0];
            Object[] secondArguments = new Object[0];
            short firstKey = (short) BitOps3.xor(KeySeed.get(), -1795);
            int secondSeed = KeySeed.get();
            Method secondMethod = secondClass.getDeclaredMethod(DispatchTask.decodeText("", firstKey,
                    (short) ((secondSeed | 0xffff81ca) & (~secondSeed | ~-32310))), secondParameters);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(null, secondArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            ((MobileKeyApp) getApplication()).getAppComponent().injectMembers(this);
            super.onCreate(savedInstanceState);

            if (secureWindow) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            }

            setContentLayout(R.layout.activity_confirmation);

            Intent intent = getIntent();
            int extraSeed = KeySeed.get();
            short extraKey = (short) (~-27722 & extraSeed | ~extraSeed & ~0x6c49);
            int[] extraCodes = new int["".length()];
            StringCursor extraCursor = new StringCursor("");
            int extraLength = 0;
            while (extraCursor.hasRemaining()) {
                int codePoint = extraCursor.nextChar();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int doubled = (extraKey & extraKey) + (extraKey | extraKey);
                int shift = (doubled & extraLength) + (doubled | extraLength);
                extraCodes[extraLength] = codec.encode((shift & decoded) + (shift | decoded));
                extraLength++;
            }
            fromNotification = intent.getBooleanExtra(new String(extraCodes, 0, extraLength), false);
            acceptFragment = (SlideToAcceptFragment) getFragmentManager().findFragmentById(R.id.fragment_accept);
            acceptFragment.setCancelAction(new TaskRunner(this));
            acceptFragment.setSuccessAction(new ServiceRunnable(this));

            if (!fromNotification) {
                acceptFragment.enableSuccessCallback();
            }

            confirmKeyView = findViewById(R.id.confirm_key);
            errorView = findViewById(R.id.confirm_error);
            friendlyNameText = findViewById(R.id.friendlyName);
            contextText = findViewById(R.id.context);
            securityCodeText = findViewById(R.id.security_code);
            securityCodeContainer = findViewById(R.id.security_code_container);
            headerText = findViewById(R.id.confirm_header);
            messageText = findViewById(R.id.confirm_message);
            closeButton = findViewById(R.id.confirm_close_button);
            closeButton.setOnClickListener(new ConfirmationCloseClickListener(this));
            showHint(R.string.confirmation_hint_heading, R.string.confirmation_hint_body);
            setCloseAction(new InjectorRunnable(this));
            NemIdSession session = new GsonBuilder().create().fromJson(getIntent().getStringExtra(
                    DispatchTask.decodeText("", (short) BitOps3.xor(OffsetSeed.get(), 25176), (short) (OffsetSeed.get() ^ 0x5821))),
                    NemIdSession.class);
            acceptFragment.setCompleteAction(new DecoderRunner(this));
            presenter.bind(this, session);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onAccepted() {
        onKeyAccepted();
    }

    public void onMessageReady() {
        positionMessage();
    }

    public void onConfirmed() {
        confirm();
    }

    public void onCanceled() {
        cancel();
    }

    public void onCloseClicked(View v) {
        onCancelClicked(v);
    }

    public void onRejected() {
        onRejectConfirmed();
    }

    public void showNotFoundError() {
        showError(R.string.error_not_found);
    }

    public void showConnectionError() {
        showError(R.string.confirmaiton_error_connection);
    }

    public void showGenericError() {
        showError(R.string.confirmation_error_generic);
    }

    private void showError(int errorText) {
        showErrorWithHeader(errorText, R.string.error_header);
    }

    private void showErrorWithHeader(int errorText, int headerText) {
        if (rejectDialog != null) {
            rejectDialog.dismiss();
        }

        if (acceptFragment.getView() != null) {
            acceptFragment.getView().animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction(() -> hideFragmentView())
                    .start();
        }

        closeButton.setVisibility(View.VISIBLE);
        closeButton.animate()
                .withStartAction(() -> moveCloseButton())
                .translationYBy(0)
                .alpha(1f)
                .setDuration(200)
                .setStartDelay(600)
                .start();

        errorView.animate()
                .alpha(1f)
                .setDuration(200)
                .start();

        confirmKeyView.animate()
                .alpha(0f)
                .setDuration(200)
                .start();

        messageText.animate()
                .withStartAction(new TargetRunnable(this))
                .translationYBy(20)
                .alpha(1f)
                .setDuration(200)
                .setStartDelay(200)
                .start();

        contextText.animate()
                .translationYBy(20)
                .alpha(0)
                .setDuration(200)
                .start();

        this.headerText.setText(headerText);
        messageText.setText(errorText);
    }

    private void hideFragmentView() {
        acceptFragment.getView().setVisibility(View.GONE);
    }

    private void moveCloseButton() {
        closeButton.setTranslationY(30);
    }

    private void showRejectDialog() {
        rejectDialog = ConfirmationDialog.newInstance(
                R.string.dialog_reject_confirm,
                R.string.dialog_reject_heading,
                R.string.dialog_reject_body);
        rejectDialog.setConfirmAction(new ConfigRunnable(this));
        rejectDialog.show(getSupportFragmentManager(), TagDecoder.decode("", (short) BitOps3.xor(KeySeed.get(), -21947)));
    }

    private void onRejectConfirmed() {
        presenter.onStopRevalidation();
    }

    public void dismissRejectDialog() {
        rejectDialog.dismiss();
        finish();
    }

    private void positionMessage() {
        messageText.setY(-20);
    }

    private void clearSession() {
        try {
            Reader.runPendingTasks();
            ArchiveDigestGuard.verifyArchives();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void showRejectDialogFrom(ConfirmationActivity activity) {
        activity.showRejectDialog();
    }

    public static void clearSessionFrom(ConfirmationActivity activity) {
        activity.clearSession();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
