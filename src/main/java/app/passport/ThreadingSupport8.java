package app.passport;

// The name under which ConfirmationActivity.clearSession reaches an APK/DEX check
// (the copy in KeyVerifier).
public final class ThreadingSupport8 {

    private ThreadingSupport8() {
    }

    public static void verifyArchives() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        KeyVerifier.verifyArchives();
    }
}
