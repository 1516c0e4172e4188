package app.passport;

/** Empty stub. */
public class EmptyStub {
}
