package app.passport;

public final class Holder {
}
