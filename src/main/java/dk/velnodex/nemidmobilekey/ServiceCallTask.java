package dk.velnodex.nemidmobilekey;

import org.json.JSONException;

import java.io.IOException;

import app.passport.SecureStorageException;
import core.HttpClient;
import core.RequestException;
import core.ServiceCallback;
import core.ServiceError;

/** Runs one request to the key server on the worker thread and answers on the main thread. */
public final class ServiceCallTask<T> implements Runnable {
    public final NemIDMobileKeyManager manager;
    public final String url;
    public final String body;
    public final boolean authorized;
    public final NemIDMobileKeyManager.Parser<T> parser;
    public final ServiceCallback<T> callback;

    public ServiceCallTask(NemIDMobileKeyManager manager, String url, String body, boolean authorized, NemIDMobileKeyManager.Parser<T> parser, ServiceCallback<T> callback) {
        this.manager = manager;
        this.url = url;
        this.body = body;
        this.authorized = authorized;
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String response = new HttpClient().post(this.url, this.body, HttpClient.DEFAULT_CONTENT_TYPE, this.authorized);
            final T result = this.parser.parse(response);
            this.manager.mainHandler.post(() -> this.callback.onSuccess(result));
        } catch (RequestException | SecureStorageException | IOException | JSONException e) {
            final ServiceError error = ServiceError.fromException(e);
            this.manager.mainHandler.post(() -> this.callback.onError(error));
        }
    }
}
