package core;

import org.json.JSONException;
import org.json.JSONObject;

import dk.velnodex.util.StringDecryptor;

/** Answer to a poll for a pending transaction. */
public final class TransactionResponse {
    public static final String STATUS_KEY = StringDecryptor.decrypt("");
    public static final String FLAGGED_KEY = StringDecryptor.decrypt("");
    public static final String TRANSACTION_ID_KEY = StringDecryptor.decrypt("");
    public static final String SERVICE_ID_KEY = StringDecryptor.decrypt("");
    public static final String TICKET_ID_KEY = StringDecryptor.decrypt("");
    public static final String KEY_ID_KEY = StringDecryptor.decrypt("");
    public static final String DATA_KEY = StringDecryptor.decrypt("");

    public String status;
    public boolean flagged;
    public String transactionId;
    public String serviceId;
    public String ticketId;
    public String keyId;
    public String data;

    public static TransactionResponse fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        TransactionResponse response = new TransactionResponse();
        response.status = object.optString(STATUS_KEY, null);
        response.flagged = object.optBoolean(FLAGGED_KEY, false);
        response.transactionId = object.optString(TRANSACTION_ID_KEY, null);
        response.serviceId = object.optString(SERVICE_ID_KEY, null);
        response.ticketId = object.optString(TICKET_ID_KEY, null);
        response.keyId = object.optString(KEY_ID_KEY, null);
        response.data = object.optString(DATA_KEY, null);
        return response;
    }
}
