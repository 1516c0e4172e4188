/*
 * Screen that shows how long a validation wait lasts and counts down the time left, reading both
 * from the injected SessionStore. The start mode arrives as an intent extra, and bindState sets
 * the texts, visibility and listeners for the first-appearance, completed or normal display. The
 * countdown timer is restarted on resume and cancelled on pause, and restartCountdown cancels any
 * existing timer first, so only one runs at a time. onCreate also checks Google Play services. If
 * a stored expiry has passed while the key store is inactive, it logs a warning, clears the store
 * and finishes.
 */
package app.passport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Optional;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.base.AbstractPeriod;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class ValidationTimeActivity
    extends GetDataActivity {
    /**
     * Replaced on each restartCountdown call; null until the first restart.
     */
    public CountDownTimer countDownTimer;
    public KeyActivationState       store;
    public Logger         notifier;
    public TextView       countdownView;
    public Intent         settingsIntent;
    /**
     * Name of the intent extra that carries the StartMode string; it is filled by the static
     * initializer below.
     */
    public static String EXTRA_KEY = "";
    public SessionStore settings;

    static {
        EXTRA_KEY = StringUnscrambler.unscramble("",
                (short) (SeedGenerator2.getSeed() ^ 0xffffac10));
    }

    /**
     * These static forwarders give code outside this class a way to call the private
     * updateCountdownText and bindState.
     */
    public static void callUpdateCountdownText(ValidationTimeActivity activity, long millis) {
        activity.updateCountdownText(millis);
    }

    public static void callBindState(ValidationTimeActivity activity, StartMode state) {
        activity.bindState(state);
    }

    public static void operatingMinutesTimerCallback(ValidationTimeActivity activity, long millis) {
        activity.updateCountdownText(millis);
    }

    /** The countdown has run out: once the waiting window is spent, the activation can be completed. */
    public static void applyState(ValidationTimeActivity activity, StartMode state) {
        // For example, with 0 or fewer milliseconds left the screen shows COMPLETED whatever state
        // is passed; with 1 ms left the given state is kept.
        activity.bindState(activity.settings.getStatus().remainingMillis() > 0 ? state : StartMode.COMPLETED);
    }

    private void bindState(StartMode state) {
        // Views are looked up on every call rather than cached in fields, except countdownView,
        // which updateCountdownText needs between calls.
        TextView contextPre  = (TextView) findViewById(
                                   dk.velsator.mobilekey.everyone.R.id
                                   .context_pre);
        TextView heading     = (TextView) findViewById(
                                   dk.velsator.mobilekey.everyone.R.id.heading);
        View     part1       = findViewById(
                                   dk.velsator.mobilekey.everyone.R.id.part1);
        View     part2       = findViewById(
                                   dk.velsator.mobilekey.everyone.R.id.part2);
        TextView contextPost = (TextView) findViewById(
                                   dk.velsator.mobilekey.everyone.R.id
                                   .context_post);
        View nextBtn         = findViewById(
                                       dk.velsator.mobilekey.everyone.R.id
                                       .validation_start);

        nextBtn.setOnClickListener(new DetailClickListener(this));
        countdownView = (TextView) findViewById(
            dk.velsator.mobilekey.everyone.R.id.validation_countdown);

        View hintLabel = findViewById(
                             dk.velsator.mobilekey.everyone.R.id
                             .validation_countdown_label);

        setHint(dk.velsator.mobilekey.everyone.R.string.validation_hint_heading,
          dk.velsator.mobilekey.everyone.R.string.validation_hint_body);

        // Whether notifications are enabled decides both the trailing text and whether the
        // settings shortcut appears.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(this)
                                              .areNotificationsEnabled();
        View    notificationInfo        = findViewById(
                      dk.velsator.mobilekey.everyone.R.id
                      .notification_open_settings);

        // This may be null; the settings shortcut is only made visible when it is not.
        settingsIntent = TimeWindow.buildLaunchIntent(this);

        if (state == StartMode.FIRST_APPEARANCE) {
            contextPre.setText(formatDuration(
                                   dk.velsator.mobilekey
                                   .everyone.R.string
                                   .validation_first_appearance_pre));
            contextPost.setText(
                areNotificationsEnabled
                ? dk.velsator.mobilekey.everyone.R.string
                .validation_first_appearance_post : dk.velsator.mobilekey
                .everyone.R.string.validation_no_notification);
            // INVISIBLE rather than GONE keeps the shortcut's space in the layout, so nothing
            // shifts when it appears.
            notificationInfo.setVisibility(
                (!areNotificationsEnabled
                 && settingsIntent != null) ? View.VISIBLE : View.INVISIBLE);
            // Restarting here shows the remaining time right away; onResume restarts again later,
            // replacing this timer.
            restartCountdown();
        } else if (state == StartMode.COMPLETED) {
            // The completed view hides the countdown and its parts with GONE so they take no
            // space, and this branch starts no timer.
            part1.setVisibility(View.GONE);
            part2.setVisibility(View.GONE);
            contextPost.setVisibility(View.GONE);
            hintLabel.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);
            notificationInfo.setVisibility(View.GONE);
            heading.setText(dk.velsator.mobilekey.everyone.R.string
                            .validation_heading_completed);
            contextPre.setText(dk.velsator.mobilekey.everyone.R.string
                               .validation_completed);
            nextBtn.setVisibility(View.VISIBLE);
            showCompletion();
        } else {
            contextPre.setText(formatDuration(
                                   dk.velsator.mobilekey
                                   .everyone.R.string
                                   .validation_normal_pre));
            contextPost.setText(
                areNotificationsEnabled
                ? dk.velsator.mobilekey.everyone.R.string
                .validation_normal_post : dk.velsator.mobilekey.everyone.R
                .string.validation_no_notification);
            notificationInfo.setVisibility(
                (!areNotificationsEnabled
                 && settingsIntent != null) ? View.VISIBLE : View.INVISIBLE);
            restartCountdown();
        }

        // The listener is attached in every state, even when the view is GONE.
        notificationInfo.setOnClickListener(new Dg1ClickListener(this));
    }

    private void handleHelp(View view) {
        openNextScreen();
    }

    private void handleIntent(View view) {
        startActivity(settingsIntent);
    }

    /**
     * Builds the duration phrase from getStatus().getEnd() in milliseconds and inserts it into the
     * template's format specifier.
     */
    private String formatDuration(int resId) {
        String template      = getResources().getString(resId);
        // Worked example: 5,400,000 ms gives 90 minutes, so hours is 1 and minutes is 30. The
        // result is the hour count with the hour word, the joining word, then 30 with the minutes
        // word.
        float  totalMinutes  = settings.getStatus().getEnd() / 1000.0F / 60.0F;
        int    hours         = (int) Math.floor(totalMinutes / 60.0F);
        // minutes is rounded after the hour split, while hours uses floor.
        int    minutes       = Math.round(totalMinutes % 60.0F);
        // The separator is rebuilt on each call by shifting each code point down by a seed-derived
        // amount plus its index.
        short  separatorSeed = (short) (SeedGenerator2.getSeed()
                ^ -17239);
        int[]  separatorChars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int    length        = 0;

        while (iterator.hasNext()) {
            int        codePoint = iterator.next();
            GlyphCodec codec     = GlyphCodec.of(codePoint);

            separatorChars[length] = codec.fromValue(codec.toValue(codePoint)
                    - AddTools.add(separatorSeed + separatorSeed, length));
            length++;
        }

        String separator = new String(separatorChars, 0, length);
        String result    = "";

        // The singular and plural hour words are chosen separately; zero hours adds nothing.
        if (hours == 1) {
            result = hours + separator
                       + getResources().getString(
                dk.velsator.mobilekey.everyone.R.string
                    .validation_time_hour);
        }

        if (hours > 1) {
            result += hours + separator
                       + getResources().getString(
                dk.velsator.mobilekey.everyone.R.string
                    .validation_time_hours);
        }

        // minutes is an int, so this test passes for 1 or more. Zero minutes are left out, and if
        // hours is also zero the template receives no duration text.
        if (minutes >= 0.01F) {
            // The joining word is only added when an hour part comes before it.
            if (!result.isEmpty()) {
                result += separator
                           + getResources().getString(
                               dk.velsator.mobilekey.everyone.R.string
                                   .validation_time_and) + separator;
            }

            if (minutes == 1) {
                result += minutes + separator
                           + getResources().getString(
                               dk.velsator.mobilekey.everyone.R.string
                                   .validation_time_minute);
            } else {
                result += minutes + separator
                           + getResources().getString(
                               dk.velsator.mobilekey.everyone.R.string
                                   .validation_time_minutes);
            }
        }

        return String.format(template, result);
    }

    /**
     * Shows the remaining time immediately so the view is correct before the first tick, then
     * replaces any running timer.
     */
    private void restartCountdown() {
        long remaining = settings.getStatus().remainingMillis();

        updateCountdownText(remaining);

        // Cancelling first keeps two timers from updating the same view at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks every 1000 ms, starting from the remaining time; a zero or negative value is
        // passed through as it is.
        countDownTimer = new OpCountdownTimer(this, remaining, 1000L).start();
    }

    private void updateCountdownText(long millis) {
        // Duration.toPeriod splits the milliseconds into hours, minutes, seconds and millis
        // without rolling hours into days, and millis are not printed. For example, 3,725,000 ms
        // prints 01, 02 and 05 with the separator between them.
        AbstractPeriod period = Duration.millis(millis).toPeriod();
        PeriodFormatterBuilder out = new PeriodFormatterBuilder();

        // printZeroAlways and minimumPrintedDigits(2) apply to the fields appended after them, so
        // zero fields still print as two digits.
        out.printZeroAlways();
        out.minimumPrintedDigits(2);
        out.appendHours();

        // The separator comes from shifting each code point down by a seed-derived amount plus its
        // index; the same value goes between both pairs of fields.
        short separatorSeed = (short) XorUtil.xor(SmartLockMonitor.read(), -30009);
        int[] separatorChars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int   length         = 0;

        while (iterator.hasNext()) {
            int        codePoint = iterator.next();
            GlyphCodec codec     = GlyphCodec.of(codePoint);

            separatorChars[length] = codec.fromValue(codec.toValue(codePoint)
                    - AddHelper.add(AddHelper.add(AddHelper.add(separatorSeed,
                    separatorSeed), separatorSeed), length));
            length = AddHelper.add(length, 1);
        }

        String separator = new String(separatorChars, 0, length);

        out.appendSeparator(separator);
        out.appendMinutes();
        out.appendSeparator(separator);
        out.appendSeconds();

        PeriodFormatter hourMinutesSeconds = out.toFormatter();

        // This relies on countdownView having been set by bindState.
        countdownView.setText(period.toString(hourMinutesSeconds));
    }

    private void openNextScreen() {
        startActivity(new Intent(this, RedirectActivity.class));
        // Custom slide animations replace the default transition to the next screen; this activity
        // is not finished.
        overridePendingTransition(dk.velsator.mobilekey.everyone.R.anim
                                  .slide_in, dk.velsator.mobilekey.everyone
                                  .R.anim.slide_out);
    }

    /**
     * finishAffinity closes this activity and the ones beneath it in the task, so back leaves the
     * flow instead of returning to earlier screens.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The restart reads remainingMillis again, so the countdown resumes from the current
        // stored status rather than from where it paused.
        restartCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the ticks while the screen is not in the foreground.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        // The component injection runs before super.onCreate and before bindState, which reads
        // settings.
        super.onCreate(savedInstanceState);
        setContentLayout(dk.velsator.mobilekey.everyone.R.layout
          .activity_validation_time);

        // StartMode.fromString maps the extra string to a mode; bindState treats any mode other
        // than FIRST_APPEARANCE and COMPLETED as the normal display.
        StartMode state = StartMode.fromString(getIntent()
                                  .getStringExtra(EXTRA_KEY));

        bindState(state);

        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int                   status       = availability.isGooglePlayServicesAvailable(
                                            this);

        // 0 is ConnectionResult.SUCCESS, so any other status is a Play services problem that the
        // dialog can report. Request code 2 identifies the dialog's result.
        if (status != 0) {
            String fingerprint = Build.FINGERPRINT;
            short  markerSeed  = (short) (SeedGenerator.getSeed() ^ 32634);
            String marker      = ButtonClickListener2.decryptString("",
                                 markerSeed);

            // Skip the Play Services error dialog on builds whose fingerprint contains the marker
            if (!fingerprint.contains(marker)) {
                Dialog dialog = availability.getErrorDialog(this, status,
                                    2);

                dialog.show();
            }
        }

        Optional<DateTime> expiry = settings.getExpiry();

        // All three must hold: an expiry exists, it lies in the past, and the store is not active.
        if (expiry.isPresent() && expiry.get()
                .isBefore(DateTime.now()) && !store.isActive()) {
            Logger logger   = notifier;
            short  tagSeed  = (short) XorHelper.xor(SeedGenerator2.getSeed(), -32045);
            int[]  tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int    tagLength = 0;

            while (tagIterator.hasNext()) {
                int        codePoint = tagIterator.next();
                GlyphCodec codec     = GlyphCodec.of(codePoint);
                int        value     = codec.toValue(codePoint);

                // Each log-tag character adds tagSeed and its index to the code point's value.
                tagChars[tagLength] = codec.fromValue(tagSeed + tagLength + value);
                tagLength++;
            }

            String tag           = new String(tagChars, 0, tagLength);
            short  messageSeed   = (short) XorHelper.xor(SmartLockMonitor.read(), -15522);
            short  messageOffset = (short) (SmartLockMonitor.read() ^ 0xffffaa28);
            int[]  messageChars  = new int[""
                    .length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int    messageLength = 0;

            while (messageIterator.hasNext()) {
                int        codePoint = messageIterator.next();
                GlyphCodec codec     = GlyphCodec.of(codePoint);
                int        value     = codec.toValue(codePoint);
                int        shifted   = AddHelper.add(AddTools.add(messageSeed,
                        messageLength), value);

                messageChars[messageLength] = codec.fromValue(shifted + messageOffset);
                messageLength = AddHelper.add(messageLength, 1);
            }

            logger.warn(tag, new String(messageChars, 0, messageLength));
            // The store is cleared before finish(); bindState has already run, so the screen was
            // set up even in this case.
            store.clear();
            finish();
        }
    }

    /**
     * These public entry points for click handling forward to the private handlers.
     */
    public void onHelpClick(View view) {
        handleHelp(view);
    }

    public void onIntentClick(View view) {
        handleIntent(view);
    }
    }
