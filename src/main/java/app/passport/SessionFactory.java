package app.passport;

/** The view-model factory VmHolder keeps one instance of (UpdateTask.provideViewModel hands it out). */
public final class SessionFactory {
}
