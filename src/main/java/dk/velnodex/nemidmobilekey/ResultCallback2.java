package dk.velnodex.nemidmobilekey;

/**
 * Async result callback with success and error outcomes.
 */
public interface ResultCallback2 {

    void onSuccess();

    void onError(Exception e);
}
