package core;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Checks that the server's JSON carries every value of the JSON that was sent, unchanged. */
public final class JsonVerifier {

    public static boolean matches(String expected, String actual) throws JSONException {
        return contains(new JSONObject(expected), new JSONObject(actual));
    }

    public static boolean contains(JSONObject expected, JSONObject actual) throws JSONException {
        Iterator<String> keys = expected.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!actual.has(key) || !sameValue(expected.get(key), actual.get(key))) {
                return false;
            }
        }
        return true;
    }

    public static boolean sameValue(Object expected, Object actual) throws JSONException {
        if (expected instanceof JSONObject) {
            return actual instanceof JSONObject && contains((JSONObject) expected, (JSONObject) actual);
        }
        if (expected instanceof JSONArray) {
            if (!(actual instanceof JSONArray) || ((JSONArray) expected).length() != ((JSONArray) actual).length()) {
                return false;
            }
            for (int i = 0; i < ((JSONArray) expected).length(); i++) {
                if (!sameValue(((JSONArray) expected).get(i), ((JSONArray) actual).get(i))) {
                    return false;
                }
            }
            return true;
        }
        return expected.equals(actual);
    }
}
