package core;

import org.json.JSONException;
import org.json.JSONObject;

import dk.velnodex.util.StringDecryptor;

/** Answer to an activation or reset-PIN request; the binary fields are base64. */
public final class CommonAppResponse {
    public static final String FLAG_KEY = StringDecryptor.decrypt("");
    public static final String KEY_MATERIAL_KEY = StringDecryptor.decrypt("");
    public static final String ACTIVATION_ID_KEY = StringDecryptor.decrypt("");
    public static final String SIGNATURE_KEY = StringDecryptor.decrypt("");
    public static final String WAITING_PERIOD_KEY = StringDecryptor.decrypt("");
    public static final String COMMISSION_PERIOD_KEY = StringDecryptor.decrypt("");
    public static final String SERIAL_NUMBER_KEY = StringDecryptor.decrypt("");
    public static final String SECRET_KEY = StringDecryptor.decrypt("");
    public static final String WAITING_END_KEY = StringDecryptor.decrypt("");
    public static final String COMMISSION_END_KEY = StringDecryptor.decrypt("");

    public String flag;
    public String keyMaterial;
    public String activationId;
    public String signature;
    public String waitingPeriod;
    public String commissionPeriod;
    public String serialNumber;
    public String secret;
    public long waitingEnd;
    public long commissionEnd;

    public static CommonAppResponse fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        CommonAppResponse response = new CommonAppResponse();
        response.flag = object.optString(FLAG_KEY, null);
        response.keyMaterial = object.optString(KEY_MATERIAL_KEY, null);
        response.activationId = object.optString(ACTIVATION_ID_KEY, null);
        response.signature = object.optString(SIGNATURE_KEY, null);
        response.waitingPeriod = object.optString(WAITING_PERIOD_KEY, null);
        response.commissionPeriod = object.optString(COMMISSION_PERIOD_KEY, null);
        response.serialNumber = object.optString(SERIAL_NUMBER_KEY, null);
        response.secret = object.optString(SECRET_KEY, null);
        response.waitingEnd = object.optLong(WAITING_END_KEY, 0L);
        response.commissionEnd = object.optLong(COMMISSION_END_KEY, 0L);
        return response;
    }
}
