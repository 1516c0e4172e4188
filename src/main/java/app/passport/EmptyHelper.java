package app.passport;

/** Empty helper. */
public final class EmptyHelper {
}
