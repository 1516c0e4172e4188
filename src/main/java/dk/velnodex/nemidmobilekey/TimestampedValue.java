package dk.velnodex.nemidmobilekey;

public final class TimestampedValue {

    public final String value;

    public long timestamp;

    public TimestampedValue(String value) {
        this.value = value;
    }

    public final TimestampedValue updateTimestamp() {
        timestamp = System.currentTimeMillis();
        return this;
    }

}
