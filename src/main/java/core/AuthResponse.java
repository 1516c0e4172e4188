package core;

import org.json.JSONException;
import org.json.JSONObject;

import dk.velnodex.nemidmobilekey.SuspensionState;
import dk.velnodex.util.StringDecryptor;

/** Answer to the push authentication step; a suspension state when the key is suspended. */
public final class AuthResponse {
    public static final String SUSPENSION_KEY = StringDecryptor.decrypt("");

    public SuspensionState suspensionState;

    public static AuthResponse fromJson(String json) throws JSONException {
        AuthResponse response = new AuthResponse();
        JSONObject object = new JSONObject(json);
        if (object.has(SUSPENSION_KEY) && !object.isNull(SUSPENSION_KEY)) {
            response.suspensionState = SuspensionState.fromJsonString(object.getJSONObject(SUSPENSION_KEY).toString());
        }
        return response;
    }
}
