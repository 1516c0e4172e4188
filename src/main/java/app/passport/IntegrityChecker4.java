package app.passport;

// The name under which NemIdSession.getDeviceName reaches the APK/DEX check ApkIntegrity.
public final class IntegrityChecker4 {

    private IntegrityChecker4() {
    }

    public static void verifyZipEntries() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        ApkIntegrity.verifyZipEntries();
    }
}
