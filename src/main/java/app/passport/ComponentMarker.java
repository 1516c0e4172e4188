package app.passport;

/** Marks the app component's second constructor. */
public final class ComponentMarker {
}
