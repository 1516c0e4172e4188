package app.passport;

/**
 * Creating a PIN (SignupPinActivity): four digits, the rule check, the same four digits again,
 * then the PIN is stored, a session opened, and the user goes on to biometrics or the summary.
 */
public class PinEntry {
    public static final int PIN_LENGTH = 4;

    public final ReaderCallback session;
    public final KeyValueStore store;
    public final Guard guard;
    public SignupPinActivity view;
    public boolean hasParent;
    public String input = "";
    public String firstPin;

    public PinEntry(ReaderCallback session, KeyValueStore store, Guard guard) {
        this.session = session;
        this.store = store;
        this.guard = guard;
    }

    public static KeyValueStore getTracker(PinEntry pinEntry) {
        return pinEntry.store;
    }

    public static String getInput(PinEntry pinEntry) {
        return pinEntry.input;
    }

    public static ReaderCallback getStorage(PinEntry pinEntry) {
        return pinEntry.session;
    }

    public static void refresh(PinEntry pinEntry) {
        pinEntry.onStored();
    }

    /** A PIN may not be four equal digits or four digits counting up or down by one. */
    public static boolean followsRule(String pin) {
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        return !(same || up || down);
    }

    public void bind(SignupPinActivity view, boolean hasParent) {
        this.view = view;
        this.hasParent = hasParent;
    }

    public void onDigit(int digit) {
        if (input.length() >= PIN_LENGTH) {
            return;
        }
        input = input + digit;
        view.onPinChanged(input);
        if (input.length() < PIN_LENGTH) {
            return;
        }
        if (firstPin == null) {
            String pin = input;
            input = "";
            view.onPinChanged(input);
            if (followsRule(pin)) {
                firstPin = pin;
                view.showConfirmHeading();
            } else {
                view.showPinRule();
            }
        } else if (firstPin.equals(input)) {
            view.clearNumpad();
            new BackgroundSyncTask(this).execute();
        } else {
            firstPin = null;
            input = "";
            view.onPinChanged(input);
            view.showMismatch();
        }
    }

    public void onBackspace() {
        if (input.length() > 0) {
            input = input.substring(0, input.length() - 1);
            view.onPinChanged(input);
        }
    }

    private void onStored() {
        if (!hasParent && guard.canUseBiometrics(view)) {
            view.openHelp();
        } else {
            view.navigateToSummary();
        }
    }
}
