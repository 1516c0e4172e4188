package app.passport;

// The name under which LoginActivity.initSecurity reaches the APK entry CRC check
// (ArchiveVerifier2.verify).
public final class IntegrityGuard {

    private IntegrityGuard() {
    }

    public static void verify() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        ArchiveVerifier2.verify();
    }
}
