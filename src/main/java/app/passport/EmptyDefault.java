package app.passport;

/** Empty default. */
public class EmptyDefault {
}
