package dk.velnodex.nemidmobilekey;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;
import java.util.Locale;

import dk.velnodex.util.StringDecryptor;

public class TransactionData implements Parcelable {
    public static final String TRANSACTION_DATA = StringDecryptor.decrypt("");
    public static final String BUNDLE_NOTIFICATION = StringDecryptor.decrypt("");

    public static final String ASSET_KEY = StringDecryptor.decrypt("");
    public static final String RESPONSE_KEY = StringDecryptor.decrypt("");
    public static final String SIGNATURE_KEY = StringDecryptor.decrypt("");
    public static final String NONCE_KEY = StringDecryptor.decrypt("");
    public static final String TICKET_KEY = StringDecryptor.decrypt("");
    public static final String LANGUAGE_KEY = StringDecryptor.decrypt("");
    public static final String URL_KEY = StringDecryptor.decrypt("");
    public static final String SERVICE_PROVIDER_KEY = StringDecryptor.decrypt("");

    public byte[] payload;
    public String packageName;
    public String decryptedMessage;
    public byte[] messageKey;
    public String signedResponse;
    public long expirationTime;
    public byte[] securityBytes;
    public boolean securityWordEnabled;
    public byte[] response;
    public String ticket;
    public String url;
    public String language;
    public String serviceProviderName;

    public TransactionData() {
    }

    public TransactionData(Parcel in) {

        payload = in.createByteArray();
        packageName = in.readString();
        decryptedMessage = in.readString();
        messageKey = in.createByteArray();
        signedResponse = in.readString();
        expirationTime = in.readLong();
        securityBytes = in.createByteArray();
        url = in.readString();
        ticket = in.readString();
        language = in.readString();
        serviceProviderName = in.readString();
        securityWordEnabled = in.readByte() != 0;
        response = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The decrypted message of the transaction.
     */
    public String getDecryptedMessage() {
        return decryptedMessage;
    }

    /**
     * The timestamp of expiration of the current transaction.
     */
    public long getExpirationTime() {
        return expirationTime;
    }

    /**
     * The language of the transaction.
     */
    public String getLanguage() {
        return language;
    }

    /**
     * The response of the transaction.
     */
    public byte[] getResponse() {
        return response;
    }

    /**
     * The security word derived from the transaction's security bytes.
     */
    public String getSecurityWord() {
        BigInteger sec = new BigInteger(1, securityBytes);
        final long secLong = sec.longValue();
        final long p0 = (secLong % 26000) / 1000;
        final long cnt = secLong % 1000;
        final String leadChar = Character.toString((char) (65L + p0));

        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        final String securityWord = leadChar + StringDecryptor.decrypt("") + String.format(Locale.getDefault(), StringDecryptor.decrypt(""), cnt);
        Locale.setDefault(locale);
        return securityWord;
    }

    /**
     * The service provider name to display when showing the transaction on the user interface.
     */
    public String getServiceProviderName() {
        return serviceProviderName;
    }

    /**
     * The signed response parameter.
     */
    public String getSignedResponse() {
        return signedResponse;
    }

    /**
     * The ticket of the transaction.
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * The URL of the transaction.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Whether the security word should be shown.
     */
    public boolean showSecurityWord() {
        return securityWordEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(payload);
        dest.writeString(packageName);
        dest.writeString(decryptedMessage);
        dest.writeByteArray(messageKey);
        dest.writeString(signedResponse);
        dest.writeLong(expirationTime);
        dest.writeByteArray(securityBytes);
        dest.writeString(url);
        dest.writeString(ticket);
        dest.writeString(language);
        dest.writeString(serviceProviderName);
        dest.writeByte((byte) (securityWordEnabled ? 1 : 0));
        dest.writeByteArray(response);
    }

    public static final Creator<TransactionData> CREATOR = new Creator<TransactionData>() {
        public TransactionData createFromParcel(Parcel in) {
            return new TransactionData(in);
        }

        public TransactionData[] newArray(int size) {
            return new TransactionData[size];
        }
    };
}
