/*
 * Turns a DebugLogger into a DeviceCallbackApi. It passes the object to
 * DeviceRevokeReporter.toDeviceCallback, then rejects null through checkNotNull with a message
 * built at runtime. Last it casts, so a non-null object of another type fails with
 * ClassCastException.
 */
package app.passport;

import dagger.internal.Preconditions;

public class ChipSessionCaster {

    public static double offset = 0.0D;

    public static DeviceCallbackApi castToSession(DebugLogger callback) {
        DeviceRevokeReporter.toDeviceCallback(callback);
        Preconditions.checkNotNull(callback, StringDecoder.decode("", (short) BitOps3.xor(SeedGenerator2.getSeed(), -16382)));
        return (DeviceCallbackApi) callback;
    }
}
