package core;

import org.json.JSONException;
import org.json.JSONObject;

import dk.velnodex.util.StringDecryptor;

/** Answer to a status request; {@code cancelled} is the server's acknowledgement. */
public final class StatusResponse {
    public static final String CANCELLED_KEY = StringDecryptor.decrypt("");

    public boolean cancelled;

    public static StatusResponse fromJson(String json) throws JSONException {
        StatusResponse response = new StatusResponse();
        response.cancelled = new JSONObject(json).optBoolean(CANCELLED_KEY, false);
        return response;
    }
}
