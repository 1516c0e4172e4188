package app.passport;

/** A name and its value, as read from an XML reply entry. */
public final class NamedPair {
    public final String name;
    public final String value;

    public NamedPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
