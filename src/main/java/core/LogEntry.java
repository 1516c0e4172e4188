package core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import dk.velnodex.nemidmobilekey.SDKVersion;
import dk.velnodex.util.StringDecryptor;

/** One line for the remote log, queued by LogService. */
public class LogEntry implements Parcelable {
    public static final String LEVEL_INFO = StringDecryptor.decrypt("");
    public static final String LEVEL_ERROR = StringDecryptor.decrypt("");
    public static final String sdkVersion = SDKVersion.VERSION;

    public final long timestamp;
    public final String level;
    public final String message;
    public final String source;
    public final String code;
    public final String details;
    public final String trace;

    public LogEntry(String level, String message, String source, String code, String details, String trace) {
        this(System.currentTimeMillis(), level, message, source, code, details, trace);
    }

    public LogEntry(long timestamp, String level, String message, String source, String code, String details, String trace) {
        this.timestamp = timestamp;
        this.level = level;
        this.message = message == null ? StringDecryptor.decrypt("") : message;
        this.source = source;
        this.code = code;
        this.details = details;
        this.trace = trace;
    }

    public LogEntry(Parcel in) {
        this(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static String deviceInfo() {
        return Build.MANUFACTURER + StringDecryptor.decrypt("") + Build.MODEL + StringDecryptor.decrypt("") + Build.VERSION.RELEASE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeString(level);
        dest.writeString(message);
        dest.writeString(source);
        dest.writeString(code);
        dest.writeString(details);
        dest.writeString(trace);
    }

    public static final Creator<LogEntry> CREATOR = new Creator<LogEntry>() {
        public LogEntry createFromParcel(Parcel in) {
            return new LogEntry(in);
        }

        public LogEntry[] newArray(int size) {
            return new LogEntry[size];
        }
    };
}
