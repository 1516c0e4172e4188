package app.passport;

public enum WindowMode {
    DEFAULT,
    SECURE
}
