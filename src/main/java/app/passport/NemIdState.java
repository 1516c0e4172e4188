/*
 * Process-wide static state: a reference count, a service Messenger, a lock object, and message
 * codes for register and unregister.
 */
package app.passport;

import android.os.Messenger;

public class NemIdState {
    public static int refCount = 0;

    public static Messenger serviceMessenger = null;
    public static final Object lock = new Object();
    public static final int MSG_REGISTER = 0x01;
    public static final int MSG_UNREGISTER = 0x02;
}
