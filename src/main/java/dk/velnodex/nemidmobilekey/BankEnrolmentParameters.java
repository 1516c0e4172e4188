package dk.velnodex.nemidmobilekey;

public class BankEnrolmentParameters {
    public final String keyData;
    public final String deviceMetrics;

    public BankEnrolmentParameters(String keyData, String deviceMetrics) {
        this.keyData = keyData;
        this.deviceMetrics = deviceMetrics;
    }

    public String getDeviceMetrics() {
        return deviceMetrics;
    }

    public String getKeyData() {
        return keyData;
    }
}
