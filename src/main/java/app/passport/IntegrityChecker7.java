package app.passport;

// The name under which SlideToAcceptFragment.clearSensitiveData reaches an APK/DEX check
// (the copy in IntegrityChecker8).
public final class IntegrityChecker7 {

    private IntegrityChecker7() {
    }

    public static void verifyArchives() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        IntegrityChecker8.verifyArchives();
    }
}
