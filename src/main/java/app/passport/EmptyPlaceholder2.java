package app.passport;

/** Empty placeholder. */
public class EmptyPlaceholder2 {
}
