package dk.velnodex.nemidmobilekey;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import dk.velnodex.util.StringDecryptor;

/**
 * Describes a suspended enrollment; passed to the onSuspended callbacks.
 */

public class SuspensionState implements Parcelable {

    public static final String BUNDLE_NOTIFICATION = StringDecryptor.decrypt("");

    public static final String JSON_SUSPENDED = StringDecryptor.decrypt("");

    public String serviceProviderError;
    public String description;

    public SuspensionState() {
    }

    public SuspensionState(Parcel in) {
        serviceProviderError = in.readString();
        description = in.readString();
    }

    /*
     * Parses a suspension state from a JSON string.
     */
    public static SuspensionState fromJsonString(String decryptedNotification) throws JSONException {
        // If no suspension data exists, return an empty suspension state
        SuspensionState suspensionState = new SuspensionState();

        // Return empty state
        if (TextUtils.isEmpty(decryptedNotification)) return suspensionState;

        final JSONObject object = new JSONObject(decryptedNotification);

        // If no suspension data exists, return empty state
        if (!object.has(StringDecryptor.decrypt(""))) return suspensionState;

        // Extract data
        suspensionState.serviceProviderError = object.getString(StringDecryptor.decrypt(""));
        suspensionState.description = object.has(StringDecryptor.decrypt(""))
                ? object.getString(StringDecryptor.decrypt(""))
                : StringDecryptor.decrypt("");

        return suspensionState;
    }

    public String getDescription() {
        return description;
    }

    public String getServiceProviderError() {
        return serviceProviderError;
    }

    /**
     * Whether an error from the service provider is present.
     */
    public final boolean hasServiceProviderError() {
        return serviceProviderError != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        if (hasServiceProviderError()) {
            return StringDecryptor.decrypt("")
                    + serviceProviderError
                    + "'"
                    + StringDecryptor.decrypt("")
                    + description
                    + "'";
        } else {
            return StringDecryptor.decrypt("");
        }
    }

    public static final Parcelable.Creator<SuspensionState> CREATOR = new Parcelable.Creator() {
        @Override
        public SuspensionState createFromParcel(Parcel source) {
            return new SuspensionState(source);
        }

        @Override
        public SuspensionState[] newArray(int size) {
            return new SuspensionState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceProviderError);
        dest.writeString(description);
    }
}
