package app.passport;

// Shared float written by CertVerifier.wrapNegative and read by ThresholdCheck.exceeds.
public final class WrapState {
    public static float value;

    private WrapState() {
    }
}
