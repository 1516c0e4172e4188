package core;

import org.json.JSONException;
import org.json.JSONObject;

import dk.velnodex.util.StringDecryptor;

/** Whether this device's key is active, and in which mode. */
public final class DeviceStatusResponse {
    public static final String ACTIVE_KEY = StringDecryptor.decrypt("");
    public static final String MODE_KEY = StringDecryptor.decrypt("");

    public boolean active;
    public KeyMode mode;

    public static DeviceStatusResponse fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        DeviceStatusResponse response = new DeviceStatusResponse();
        response.active = object.optBoolean(ACTIVE_KEY, false);
        response.mode = object.has(MODE_KEY) ? KeyMode.fromValue(object.getString(MODE_KEY)) : null;
        return response;
    }
}
