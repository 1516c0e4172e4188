package app.passport;

/** A setting that can be switched on and off, and reset to its default. */
public interface Toggleable {
    boolean isEnabled();

    void setActive(boolean enabled);

    void reset();
}
