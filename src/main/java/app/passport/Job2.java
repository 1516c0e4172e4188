package app.passport;

public enum Job2 {
    TOKEN,
    PASSWORD,
    PIN
}
