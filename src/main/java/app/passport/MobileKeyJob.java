package app.passport;

public enum MobileKeyJob {
    TOKEN,
    PASSWORD,
    PIN
}
