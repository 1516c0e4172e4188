/*
 * Interface for a store of string values with readiness, reset and count.
 */
package app.passport;

public interface KeyValueStore {
    void putValue(String str);

    boolean hasValue(String str);

    boolean isReady();

    void reset();

    int count();
}
