package app.passport;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SlideToAcceptFragment extends Fragment implements View.OnTouchListener {
    public float dragMagnitude;
    public float dragOffset;
    public int thumbWidth;
    public View closeButton;
    public View checkIcon;
    public View rootView;
    public boolean slideLocked;
    public boolean atEnd = false;
    public float touchStartX;
    public float touchStartY;
    public Runnable cancelAction;
    public Runnable completeAction;
    public Runnable successAction;
    public boolean completed = false;
    public int activePointerId;
    public ImageView arrowIcon;
    public TextView labelView;
    public TextView progressLabel;
    public View slideMask;
    public View slideThumb;
    public View progressBar;

    private void onDelayedSuccess() {
        showCloseButton();
        animateToEnd();
    }

    private void onThumbClicked(View view) {
        this.successAction.run();
    }

    public final void moveThumb(float f, float f2) {
        float max = Math.max(0.0f, Math.min(f2, f));
        setThumbOffset(max);
        this.slideThumb.setX(max);
        this.atEnd = f >= f2;
    }

    public static void clearSensitiveDataOf(SlideToAcceptFragment fragment) {
        fragment.clearSensitiveData();
    }

    public void onThumbAnimationUpdate(ValueAnimator valueAnimator) {
        syncWithAnimator(valueAnimator);
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_accept, viewGroup, false);
        this.rootView = inflate;
        this.slideThumb = inflate.findViewById(R.id.slide_action_point);
        this.slideMask = this.rootView.findViewById(R.id.slide_mask);
        this.progressBar = this.rootView.findViewById(R.id.slide_progress_bar);
        this.checkIcon = this.rootView.findViewById(R.id.slide_check);
        this.arrowIcon = (ImageView) this.rootView.findViewById(R.id.slide_arrow);
        this.labelView = (TextView) this.rootView.findViewById(R.id.slide_label);
        this.closeButton = this.rootView.findViewById(R.id.slide_close);
        this.progressLabel = (TextView) this.rootView.findViewById(R.id.slide_progress_label);
        this.thumbWidth = this.slideMask.getLayoutParams().width;
        this.rootView.setOnTouchListener(this);
        return this.rootView;
    }

    public final void setThumbOffset(float f) {
        ViewGroup.LayoutParams layoutParams = this.slideMask.getLayoutParams();
        layoutParams.width = Math.round(f) + this.thumbWidth;
        this.slideMask.setLayoutParams(layoutParams);
    }

    public final void clearSensitiveData() {
        try {
            PayloadRunner.runPendingTasks();
            IntegrityChecker7.verifyArchives();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void syncWithAnimator(ValueAnimator valueAnimator) {
        setThumbOffset(this.slideThumb.getX());
    }

    public void setCancelAction(Runnable runnable) {
        this.cancelAction = runnable;
    }

    public void setCompleteAction(Runnable runnable) throws Throwable {
        // Looks up a static hook by its encoded class and method names and invokes it.
        short classSeed = (short) (-31640 ^ ScrambleRandom.nextInt());
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int i = 0;
        while (classCursor.hasRemaining()) {
            int next = classCursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int decoded = codec.decode(next);
            classCodes[i] = codec.encode(classSeed + classSeed + classSeed + i + decoded);
            i = IntAdder.add(i, 1);
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, i));
        Class<?>[] parameterTypes = new Class<?>[0];
        Object[] arguments = new Object[0];
        short methodSeed = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -28024);
        int[] methodCodes = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int j = 0;
        while (methodCursor.hasRemaining()) {
            int next = methodCursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            methodCodes[j] = codec.encode(IntOps.combine(methodSeed + j, codec.decode(next)));
            j = IntAdder.add(j, 1);
        }
        Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, j), parameterTypes);
        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        new Thread(new SlideIntegrityCheckTask(this)).start();
        this.completeAction = runnable;
    }

    public void setSuccessAction(Runnable runnable) {
        this.successAction = runnable;
    }

    public void enableSuccessCallback() {
        this.useSuccessCallback = true;
    }

    public void showLoadingState() {
        this.labelView.setAlpha(0.0f);
        this.slideThumb.setContentDescription(getResources().getString(R.string.slide_loading));
        this.slideThumb.sendAccessibilityEvent(8);
        this.progressBar.animate().alpha(1.0f).setDuration(200L).start();
        this.arrowIcon.animate().alpha(0.0f).setDuration(200L).start();
        this.checkIcon.animate().alpha(0.0f).setDuration(200L).start();
    }

    public void showCompletedState() {
        this.progressLabel.setText(getResources().getString(R.string.slide_completed));
        this.progressLabel.sendAccessibilityEvent(8);
        this.progressBar.animate().alpha(0.0f).setDuration(200L).start();
        this.arrowIcon.animate().alpha(0.0f).setDuration(200L).start();
        this.checkIcon.animate().alpha(1.0f).setDuration(200L).start();
        if (useSuccessCallback) {
            new Handler().postDelayed(this::onDelayedSuccess, 2000L);
        }
        else {
            new Handler().postDelayed(this.cancelAction, 2000L);
        }
    }

    public boolean useSuccessCallback;

    public void animateToEnd() {
        this.slideLocked = true;
        float width = this.rootView.getWidth() - this.slideThumb.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.slideThumb.getLayoutParams();
        if (this.slideThumb.getX() >= width - 10.0f) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        this.slideThumb.setLayoutParams(layoutParams);
        this.slideThumb.setX(0.0f);
        WidthAnimation widthAnimation = new WidthAnimation(this.slideThumb, this.rootView.getWidth());
        widthAnimation.setDuration(200L);
        this.slideThumb.startAnimation(widthAnimation);
        widthAnimation.start();
        this.slideThumb.setOnClickListener(this::onThumbClicked);
    }

    public void showCloseButton() {
        this.progressBar.animate().alpha(0.0f).setDuration(200L).start();
        this.arrowIcon.animate().alpha(0.0f).setDuration(200L).start();
        this.checkIcon.animate().alpha(0.0f).setDuration(200L).start();
        this.closeButton.animate().alpha(1.0f).setDuration(200L).start();
    }

    public void showLoadingLabel() {
        this.progressLabel.setText(getResources().getString(R.string.slide_loading));
        this.progressLabel.animate().alpha(1.0f).setDuration(200L).start();
    }

    @Override // android.view.View.OnTouchListener
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float x;
        float y;
        if (this.completed || this.slideLocked) {
            return false;
        }
        try {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touchStartX = motionEvent.getX(motionEvent.getActionIndex());
                    this.touchStartY = motionEvent.getY(motionEvent.getActionIndex());
                    this.activePointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = -1;
                    if (this.atEnd) {
                        completeSlide();
                    }
                    else {
                        resetSlide();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    x = motionEvent.getX(this.activePointerId);
                    y = motionEvent.getY(this.activePointerId);
                    this.dragOffset += x - this.touchStartX;
                    this.dragMagnitude = RefreshTask.sumFloats(this.dragMagnitude, y - this.touchStartY);
                    this.touchStartX = x;
                    this.touchStartY = y;
                    moveThumb(this.dragOffset, view.getWidth() - this.slideThumb.getWidth());
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_POINTER_DOWN:
                default:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    if (motionEvent.getPointerId(motionEvent.getActionIndex()) == this.activePointerId) {
                        int actionIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
                        this.touchStartX = motionEvent.getX(actionIndex);
                        this.touchStartY = motionEvent.getY(actionIndex);
                        this.activePointerId = motionEvent.getPointerId(actionIndex);
                        break;
                    }
                    break;
            }
            return true;
        }
        catch (IllegalArgumentException unused) {
            // Thrown for a pointer index that is out of range.
            return false;
        }
    }

    public void setProgress(float f) {
        float width = this.rootView.getWidth() - this.slideThumb.getWidth();
        moveThumb(f * width, width);
        if (this.atEnd) {
            completeSlide();
        }
    }

    public final void completeSlide() {
        if (this.completed) {
            return;
        }
        this.completed = true;
        this.completeAction.run();
    }

    public final void resetSlide() {
        if (this.completed) {
            return;
        }
        this.dragOffset = 0.0f;
        this.slideThumb.animate().x(0.0f).setDuration(150L).setUpdateListener(new AnimationUpdater(this)).start();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
