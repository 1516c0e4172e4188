package core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.passport.SecureStorage;
import app.passport.SecureStorageException;
import dk.velnodex.nemidmobilekey.SessionPreferences;
import dk.velnodex.util.StringDecryptor;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Blocking HTTP POST to the key servers; call it off the main thread. */
public class HttpClient {
    public static final String DEFAULT_CONTENT_TYPE = StringDecryptor.decrypt("");
    public static final String AUTHORIZATION_HEADER = StringDecryptor.decrypt("");
    public static final String AUTHORIZATION_PREFIX = StringDecryptor.decrypt("");

    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Posts the body and returns the response body.
     *
     * @param authorized whether the stored access token is sent along
     */
    public String post(String url, String body, String contentType, boolean authorized) throws RequestException, SecureStorageException, IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new RequestException(StringDecryptor.decrypt("") + url);
        }
        Request.Builder builder = new Request.Builder()
                .url(httpUrl)
                .post(RequestBody.create(body, MediaType.parse(contentType)));
        if (authorized) {
            String token = SecureStorage.readString(SessionPreferences.accessTokenKey);
            if (token != null) {
                builder.header(AUTHORIZATION_HEADER, AUTHORIZATION_PREFIX + token);
            }
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new RequestException(response.message(), response.code());
            }
            ResponseBody responseBody = response.body();
            return responseBody == null ? StringDecryptor.decrypt("") : responseBody.string();
        }
    }
}
