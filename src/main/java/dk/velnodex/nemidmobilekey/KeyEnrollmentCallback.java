package dk.velnodex.nemidmobilekey;

/**
 * Async result callback with success and error outcomes.
 */
public interface KeyEnrollmentCallback {

    void onSuccess();

    void onError(Exception e);
}
