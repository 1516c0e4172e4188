package app.passport;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Handles the messages sent to the {@link MessengerService}: a client registers its reply
 * {@link Messenger} with {@link NemIdState#MSG_REGISTER} (and gets the same message back as the
 * answer) and takes it away with {@link NemIdState#MSG_UNREGISTER}.
 */
public class IncomingHandler extends Handler {
    public final MessengerService service;
    public final ArrayList<Messenger> clients = new ArrayList<>();

    public IncomingHandler(MessengerService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case NemIdState.MSG_REGISTER:
                if (msg.replyTo != null) {
                    clients.add(msg.replyTo);
                    try {
                        msg.replyTo.send(Message.obtain(null, NemIdState.MSG_REGISTER));
                    } catch (RemoteException e) {
                        // The client is gone.
                        clients.remove(msg.replyTo);
                    }
                }
                break;
            case NemIdState.MSG_UNREGISTER:
                clients.remove(msg.replyTo);
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
