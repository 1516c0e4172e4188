package app.passport;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MobileKeyController {
    public NemidView view;
    public final SessionStore store;
    public final KeyActivationState preferences;
    public MobileKeyJob keyMode;
    public final Callback backend;

    public MobileKeyController(SessionStore store, KeyActivationState preferences, Callback backend) {
        this.store = store;
        this.preferences = preferences;
        this.backend = backend;
    }

    public void start2(NemidView view, MobileKeyJob job) {
        this.view = view;
        this.keyMode = job;

        new Thread(new ProviderRunnable(this, view, job)).start();
    }

    private void dispatchLoad(NemidView view, MobileKeyJob status) {
        Runnable task;
        try {
            if (status != MobileKeyJob.PIN && this.preferences.isActive() && this.store.getState().equals(Status.SUCCESS)) {
                task = view::openNextActivity;
            } else {
                String data  = status == MobileKeyJob.TOKEN ? this.store.getToken() :
                        status == MobileKeyJob.PASSWORD ? this.store.getUserId() : this.store.getPassword();
                task = new TaskRunnable(view, data);
            }
        } catch (ApkPathLookup e) {
            task = new AsyncRunner(view);
        } catch (KeyInitException e) {
            task = view::showValidationError;
        }

        (new Handler(Looper.getMainLooper())).post(task);
    }

    public static void setKeyInfo(ActivationReminderReceiver client, KeyActivationState keyInfo) {
        client.keyInfo = keyInfo;
    }

    public static void displayValue(NemidView view, String value) {
        view.loadContent(value);
    }

    public void requestLogin(String Data) {
        new Thread(new PageResponseTask(this, Data)).start();
    }

    private void handleResult(String result) {
        Runnable action;
        try {
            MobileKeyJob mode = this.keyMode;
            if (mode == MobileKeyJob.TOKEN) {
                this.store.setToken(result);
                this.preferences.start();
                this.backend.scheduleAlarm(this.store.getStatus().remainingMillis(), getOpeningHoursStatus());
            } else if (mode == MobileKeyJob.PASSWORD) {
                this.store.setPassword(result);
                this.preferences.stopSession();
            } else if (mode == MobileKeyJob.PIN) {
                this.store.setPin(result);
            }

            action = new XorRunnable(this);
        } catch (ApkPathLookup e) {
            action = new ConnectionErrorTask(this);
        } catch (CastException e) {
            action = new app.passport.StreamTask(this);
        } catch (ByteXorException e) {
            action = new TempBannedErrorTask(this);
        } catch (ServerRejectedException e) {
            action = new app.passport.ReloadTask(this);
        } catch (KeyTimeoutException e) {
            action = new app.passport.ProviderErrorRunnable(this);
        } catch (CardException e) {
            action = new app.passport.WrongUserErrorTask(this);
        } catch (ByteDecodeException e) {
            action = new StartupTask(this);
        } catch (ListenerException e) {
            action = this::showOverwriteCancelledError;
        } catch (SodFileReader e) {
            action = new app.passport.ScheduledRunnable2(this);
        } catch (KeyInitException | ProtocolException e) {
            action = new app.passport.HandleTask(this);
        }

        (new Handler(Looper.getMainLooper())).post(action);
    }

    private void onPageReady() {
        this.view.onPageReady();
    }

    private void showConnectionError() {
        this.view.showConnectionError();
    }

    private void closeActivity() {
        this.view.closeActivity();
    }

    private void showTempBannedError() {
        this.view.showTempBannedError();
    }

    private void showPermaBannedError() {
        this.view.showPermaBannedError();
    }

    private void showTimeoutError() {
        this.view.showTimeoutError();
    }

    private void showWrongUserError() {
        this.view.showWrongUserError();
    }

    private void showWrongAppError() {
        this.view.showWrongAppError();
    }

    private void showOverwriteCancelledError() {
        this.view.showOverwriteCancelledError();
    }

    private void showWaitingNotExpiredError() {
        this.view.showWaitingNotExpiredError();
    }

    private void showValidationError() {
        this.view.showValidationError();
    }

    public final int getOpeningHoursStatus() {
        Calendar openingTime = Calendar.getInstance();
        openingTime.set(Calendar.HOUR_OF_DAY, 10);
        openingTime.set(Calendar.MINUTE, 0);
        openingTime.set(Calendar.SECOND, 0);
        Calendar closingTime = Calendar.getInstance();
        closingTime.set(Calendar.HOUR_OF_DAY, 18);
        closingTime.set(Calendar.MINUTE, 30);
        closingTime.set(Calendar.SECOND, 0);
        Calendar now = Calendar.getInstance();

        short formatKey = (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 13735);
        int[] formatChars = new int["".length()];
        CodePointIterator formatIterator = new CodePointIterator("");
        int formatLength = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = BinaryMath.add(formatKey, formatKey);
            formatChars[formatLength] = codec.fromValue(value - ClickForwarder14.sum(doubled + formatKey, formatLength));
            formatLength++;
        }
        String dateFormatParam = new String(formatChars, 0, formatLength);
        SimpleDateFormat nowFormatter = new SimpleDateFormat(dateFormatParam);

        StringBuilder builder = new StringBuilder();
        int seed = ScrambleRandom.nextInt();
        short prefixKey = (short) (~-28998 & seed | ~seed & ~0x7145);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = BinaryMath.add(ClickForwarder14.sum(prefixKey + prefixKey, prefixKey), prefixLength);
            prefixChars[prefixLength] = codec.fromValue(value + shift);
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        builder.append(new String(prefixChars, 0, prefixLength)).append(nowFormatter.format(now.getTime())).toString();
        if (!now.before(openingTime) && !now.after(closingTime)) {
            return 10;
        } else {
            return 11;
        }
    }

    public static void initializeNemId() {
        try {
            NemIDMobileKeyManager manager = NemIDMobileKeyManager.getInstance();

            String initLog = ErrorConsumer.decodeString("",
                    (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -18304),
                    (short) BitOps3.xor(ScrambleRandom.nextInt(), -5342));
            try {
                manager.logToNemID(initLog);
            } catch (Exception e) {
            }
            registration:
            {
                SharedPreferences prefs;
                try {
                    prefs = FormPoster.preferences();
                } catch (Exception e) {
                    break registration;
                }
                String isEnrolledKey = PassportWebViewClient.decodeString("",
                        (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -14093));
                try {
                    if (prefs.getBoolean(isEnrolledKey, false)) {
                        NemIdRegistry.register(manager, new KeyControllerRevokeCallback(manager));
                    }
                } catch (Exception e) {
                }
            }

            int seed = SeedGenerator.nextSeed();
            short classKey = (short) ((seed | 0x1eae) & (~seed | ~7854));
            short classOffset = (short) BitOps3.xor(SeedGenerator.nextSeed(), 2925);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength) - classOffset);
                classLength = ClickForwarder14.sum(classLength, 1);
            }

            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] paramTypes = {int.class};
            Object[] args = {4060};
            int methodSeed = SeedGenerator3.getCachedSeed();
            Method method = helperClass.getDeclaredMethod(StringDecoder.decode("",
                    (short) (~-4320 & methodSeed | ~methodSeed & ~0x10df)), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void notifyPageReady() {
        this.onPageReady();
    }

    public void notifyCloseActivity() {
        this.closeActivity();
    }

    public void handleInput(String result) {
        this.handleResult(result);
    }

    public void notifyTimeoutError() {
        this.showTimeoutError();
    }

    public void notifyWrongUserError() {
        this.showWrongUserError();
    }

    public void notifyWaitingNotExpiredError() {
        this.showWaitingNotExpiredError();
    }

    public void notifyConnectionError() {
        this.showConnectionError();
    }

    public void notifyPermaBannedError() {
        this.showPermaBannedError();
    }

    public void notifyTempBannedError() {
        this.showTempBannedError();
    }

    public void notifyWrongAppError() {
        this.showWrongAppError();
    }

    public void notifyValidationError() {
        this.showValidationError();
    }

    public void dispatch(NemidView view, MobileKeyJob status) {
        this.dispatchLoad(view, status);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
