package app.passport;

// Dead state of the obfuscator's filler code, kept by WheelTicker.calculateAngleDelta.
public class WheelState {
    public static float angle = 0;
}
