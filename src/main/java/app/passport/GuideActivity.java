package app.passport;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.common.collect.ImmutableList;

import dk.velsator.mobilekey.everyone.R;

public class GuideActivity extends BaseActivity2 {

    public static final int ANIMATION_DURATION_MS = 150;
    public static final String EXTRA_KEY = ButtonClickListener2.decryptString("", (short) (SeedGenerator2.getSeed() ^ 0xffffe95d));
    public static final int TOTAL_STEPS = 4;
    public static ImmutableList<Detail> pages;
    public ImageView image;
    public TextView bodyText;
    public boolean animating;
    public Button nextButton;
    public TextView headingText;
    public TextView stepText;
    public boolean fromSettings;
    public ImageView reverseImage;
    public int pageIndex = 0;

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_guide);
        pages = ImmutableList.of(new Detail(Integer.valueOf(R.string.guide_header_codeapp), Integer.valueOf(R.string.guide_body_codeapp), getResources().getDrawable(R.drawable.guide_ready), false), new Detail(Integer.valueOf(R.string.guide_header_notifications), Integer.valueOf(R.string.guide_body_notifications), getResources().getDrawable(R.drawable.guide_notification), false), new Detail(Integer.valueOf(R.string.guide_header_approve), Integer.valueOf(R.string.guide_body_approve), getResources().getDrawable(R.drawable.guide_approve), true), new Detail(Integer.valueOf(R.string.guide_header_after_approval), Integer.valueOf(R.string.guide_body_after_approval), getResources().getDrawable(R.drawable.guide_approval_received), false));
        short settingsKey = (short) (SeedGenerator2.getSeed() ^ 0xfffff70c);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            int doubled = settingsKey;
            int carry = settingsKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            codes[index] = codec.encode(BitAdd.add(doubled + index, decoded));
            index = (index & 1) + (index | 1);
        }
        this.fromSettings = getIntent().getBooleanExtra(new String(codes, 0, index), false);
        this.nextButton = findViewById(R.id.guide_next);
        this.nextButton.setOnClickListener(new GuideNextClickListener(this));
        this.headingText = findViewById(R.id.guide_heading);
        this.bodyText = findViewById(R.id.guide_text);
        this.reverseImage = findViewById(R.id.guide_image_reverse);
        this.image = findViewById(R.id.guide_image);
        Detail header = pages.get(this.pageIndex);
        this.headingText.setText(header.headerRes.intValue());
        this.bodyText.setText(header.bodyRes.intValue());
        this.image.setImageDrawable(header.drawable);
        this.stepText = findViewById(R.id.guide_step);
        this.stepText.setText(String.format(ClickForwarder.transform("", (short) (ScrambleRandom.nextInt() ^ 0xffffe94d), (short) (ScrambleRandom.nextInt() ^ 0xffff9bc8)), Integer.valueOf(this.pageIndex + 1), 4));
        setCloseAction(() -> finishGuide());
    }

    private void finishGuide() {
        finish();
        if (!this.fromSettings) {
            startActivity(SignupCompleteActivity.createIntent(this, false));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            return;
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void onNextClick(View view) {
        advanceStep();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (super.session.hasLargeFont(this)) {
            View findViewById = findViewById(R.id.guideline);
            View findViewById2 = findViewById(R.id.guide_message_container);
            Guideline guideline = (Guideline) findViewById(R.id.guideline);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
            layoutParams.guidePercent = 0.35f;
            guideline.setLayoutParams(layoutParams);
            Logger logger = super.logger;
            float guidePercent = layoutParams.guidePercent;
            int seed = SeedGenerator3.getCachedSeed();
            String str = guidePercent + DispatchTask.decodeText("", (short) ((seed | 0xffffd724) & (~seed | ~-10460)), (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -15875));
            short tagKey = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -25599);
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasRemaining()) {
                int nextChar = stringCursor.nextChar();
                CharCodec codec = CharCodec.of(nextChar);
                codes[i] = codec.encode(codec.decode(nextChar) - (tagKey + i));
                i = SafeMath.add(i, 1);
            }
            logger.info(new String(codes, 0, i), str);
            findViewById.requestLayout();
            findViewById2.requestLayout();
        }
    }

    @SuppressLint({"DefaultLocale"})
    private void advanceStep() {
        if (!this.animating) {
            if (this.pageIndex >= 3) {
                finishGuide();
                return;
            }
            this.pageIndex++;
            this.stepText.setText(String.format(DecoderRunner.decodeString("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -3128)), Integer.valueOf(this.pageIndex + 1), 4));
            this.animating = true;
            Detail detail = pages.get(this.pageIndex);
            animateTransition(this.image, 0, () -> bindForwardImage(detail), null, true);
            animateTransition(this.reverseImage, 0, () -> bindForwardReverseImage(detail), null, true);
            animateTransition(this.headingText, 37, () -> bindForwardHeading(detail), null, true);
            animateTransition(this.bodyText, 74, () -> bindForwardBody(detail), () -> markForwardAnimationDone(), true);
            if (this.pageIndex == 3) {
                this.nextButton.setText(R.string.guide_end);
            }
            if (this.pageIndex != 0) {
                showBackButton();
            }
        }
    }

    private void bindForwardImage(Detail detail) {
        updateImage(this.image, detail);
    }

    private void bindForwardReverseImage(Detail detail) {
        updateImage(this.reverseImage, detail);
    }

    private void bindForwardHeading(Detail detail) {
        updateHeading(detail);
    }

    private void bindForwardBody(Detail detail) {
        if (detail.bodyRes != null) {
            this.bodyText.setText(detail.bodyRes.intValue());
        }
    }

    private void markForwardAnimationDone() {
        this.animating = false;
    }

    @SuppressLint({"DefaultLocale"})
    private void retreatStep() {
        if (!this.animating) {
            this.pageIndex--;
            this.stepText.setText(String.format(AnimatedCollapse.transformText("", (short) (ScrambleRandom.nextInt() ^ 0xfffff358), (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -12771)), Integer.valueOf(this.pageIndex + 1), 4));
            this.animating = true;
            Detail detail = pages.get(this.pageIndex);
            animateTransition(this.image, 0, () -> bindBackImage(detail), null, false);
            animateTransition(this.reverseImage, 0, () -> bindBackReverseImage(detail), null, false);
            animateTransition(this.headingText, 37, () -> bindBackHeading(detail), null, false);
            animateTransition(this.bodyText, 74, () -> bindBackBody(detail), () -> markBackAnimationDone(), false);
            if (this.pageIndex != 3) {
                this.nextButton.setText(R.string.guide_next_step);
            }
            if (this.pageIndex == 0) {
                hideBackButton();
            }
        }
    }

    private void bindBackImage(Detail detail) {
        updateImage(this.image, detail);
    }

    private void bindBackReverseImage(Detail detail) {
        updateImage(this.reverseImage, detail);
    }

    private void bindBackHeading(Detail detail) {
        updateHeading(detail);
    }

    private void bindBackBody(Detail detail) {
        if (detail.bodyRes != null) {
            this.bodyText.setText(detail.bodyRes.intValue());
        }
    }

    private void markBackAnimationDone() {
        this.animating = false;
    }

    private void updateImage(ImageView imageView, Detail detail) {
        int i = View.VISIBLE;
        this.reverseImage.setVisibility(detail.reverse ? View.VISIBLE : View.INVISIBLE);
        ImageView imageView2 = this.image;
        if (detail.reverse) {
            i = View.INVISIBLE;
        }
        imageView2.setVisibility(i);
        if (detail.drawable != null) {
            imageView.setImageDrawable(detail.drawable);
        }
    }

    private void updateHeading(Detail detail) {
        if (detail.headerRes != null) {
            this.headingText.setText(detail.headerRes.intValue());
        }
        this.headingText.setVisibility(detail.headerRes == null ? View.GONE : View.VISIBLE);
    }

    private void animateTransition(View view, long j, Runnable runnable, Runnable runnable2, boolean z) {
        view.animate().setStartDelay(j).xBy(z ? -100.0f : 100.0f).alpha(0.0f).setDuration(ANIMATION_DURATION_MS).withEndAction(new RunnableWrapper(runnable, view, z, runnable2)).start();
    }

    public static void runTransition(Runnable runnable, View view, boolean z, Runnable runnable2) {
        runnable.run();
        view.setX(view.getX() + ((float) (z ? 200 : -200)));
        view.animate().xBy(z ? -100.0f : 100.0f).alpha(1.0f).setDuration(ANIMATION_DURATION_MS).withEndAction(runnable2 == null ? (() -> {}) : runnable2).start();
    }

    @Override
    public void onBackPressed() {
        if (this.pageIndex <= 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (this.pageIndex > 0) {
            retreatStep();
        }
    }

    public void applyForwardImage(Detail detail) {
        bindForwardImage(detail);
    }

    public void applyBackHeading(Detail detail) {
        bindBackHeading(detail);
    }

    public void applyBackReverseImage(Detail detail) {
        bindBackReverseImage(detail);
    }

    public void finishBackAnimation() {
        markBackAnimationDone();
    }

    public void applyForwardReverseImage(Detail detail) {
        bindForwardReverseImage(detail);
    }

    public void applyBackBody(Detail detail) {
        bindBackBody(detail);
    }

    public void finishForwardAnimation() {
        markForwardAnimationDone();
    }

    public void applyBackImage(Detail detail) {
        bindBackImage(detail);
    }

    public void handleNextClick(View view) {
        onNextClick(view);
    }
}
