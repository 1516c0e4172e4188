package app.passport;

// The name under which ConfirmationActivity.clearSession reaches an APK/DEX check
// (the copy in KeyVerifier).
public final class ArchiveDigestGuard {

    private ArchiveDigestGuard() {
    }

    public static void verifyArchives() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        KeyVerifier.verifyArchives();
    }
}
