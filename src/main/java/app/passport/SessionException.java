package app.passport;

public class SessionException extends Exception {
    public static void assignState(ValidationTimeActivity validationTimeActivity, KeyActivationState keyInfo2) {
        validationTimeActivity.store = keyInfo2;
    }
}
