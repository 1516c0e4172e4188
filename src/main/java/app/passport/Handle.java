package app.passport;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

/** The log sink that hands warnings and errors on to the key SDK's log server. */
public class Handle implements DeviceCallbackApi {
    public final NemIDMobileKeyManager manager;

    public Handle(NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    private void send(String tag, String message, Exception exception) {
        manager.logToNemID(tag + " " + message + (exception == null ? "" : " " + exception));
    }

    @Override
    public void wtf(String tag, String message, Exception exception) {
        send(tag, message, exception);
    }

    @Override
    public void infoException(String message, Exception exception) {
    }

    @Override
    public void verbose(String tag, String message, Exception exception) {
    }

    @Override
    public void warnException(String tag, String message, Exception exception) {
        send(tag, message, exception);
    }

    @Override
    public void d(String tag, String message) {
    }

    @Override
    public void debugException(String message, Exception exception) {
    }

    @Override
    public void e(String tag, String message) {
        send(tag, message, null);
    }

    @Override
    public void i(String tag, String message) {
    }

    @Override
    public void w(String tag, String message) {
        send(tag, message, null);
    }

    @Override
    public void errorException(String tag, Exception exception) {
        send(tag, "", exception);
    }
}
