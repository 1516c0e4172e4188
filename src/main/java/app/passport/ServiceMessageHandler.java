package app.passport;

import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Receives the {@link MessengerService}'s answers for a client bound through {@link Rj}: a
 * confirmed registration counts one live binding in {@link NemIdState#refCount}.
 */
public class ServiceMessageHandler extends Handler {
    public final ServiceConnection connection;
    public final CrcStore store;
    public final String first;
    public final String second;
    public final String third;

    public ServiceMessageHandler(ServiceConnection connection, CrcStore store, String first, String second, String third) {
        super(Looper.getMainLooper());
        this.connection = connection;
        this.store = store;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static Factory<ProgressListener> createFactory(Provider<AlarmScheduler> provider) {
        return provider::get;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == NemIdState.MSG_REGISTER) {
            synchronized (NemIdState.lock) {
                NemIdState.refCount++;
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
