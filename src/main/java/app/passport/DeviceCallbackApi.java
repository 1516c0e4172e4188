package app.passport;

/** One of the log sinks that {@link CompositeLogger} writes to. */
public interface DeviceCallbackApi extends DebugLogger2 {
}
