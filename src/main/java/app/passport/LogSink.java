package app.passport;

/** A log sink written with the long method names, as {@link DebugLogger} is. */
public interface LogSink extends DeviceCallbackApi {
    void error(String tag, String message);

    @Override
    default void i(String tag, String message) {
        info(tag, message);
    }

    @Override
    default void d(String tag, String message) {
        debug(tag, message);
    }

    @Override
    default void w(String tag, String message) {
        warn(tag, message);
    }

    @Override
    default void e(String tag, String message) {
        error(tag, message);
    }
}
