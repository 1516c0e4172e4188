/*
 * Runnable that calls onDone on its LoginPresenter, plus a static helper that records the service
 * Messenger in NemIdState. That helper then sends the service a message with what set to 1, whose
 * replyTo routes replies to a ServiceMessageHandler built from the given connection, store and
 * three strings.
 */
package app.passport;

import android.content.ServiceConnection;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class ServiceBindTask implements Runnable {

  public final LoginPresenter presenter;

  public ServiceBindTask(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.onDone();
  }

  public static void sendBindMessage(
      Messenger messenger,
      ServiceConnection notifier,
      CrcStore logger,
      String first,
      String second,
      String third
  ) {
    NemIdState.serviceMessenger = messenger;
    Messenger replyTo;
    Message msg;
    try {
      msg = Message.obtain(null, 1);
      replyTo = new Messenger(new ServiceMessageHandler(notifier, logger, first, second, third));
      msg.replyTo = replyTo;
      NemIdState.serviceMessenger.send(msg);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
