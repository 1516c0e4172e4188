package core;

/** Result of an asynchronous call to the key server, delivered on the main thread. */
public interface ServiceCallback<T> {
    void onSuccess(T data);

    void onError(ServiceError error);
}
