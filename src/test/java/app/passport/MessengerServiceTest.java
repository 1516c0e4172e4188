package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messenger service. */
@RunWith(RobolectricTestRunner.class)
public class MessengerServiceTest {

    @Test
    public void bindStopsAtHiddenFieldAndABoundClientIsRegistered() {
        MessengerService service = Robolectric.buildService(MessengerService.class).create().get();
        try {
            // the messenger is stored and read back through a field named by hidden strings
            service.onBind(new Intent());
            fail();
        } catch (NullPointerException expected) {
        }

        IncomingHandler handler = new IncomingHandler(service);
        Rj connection = new Rj(new CrcStore(), "label", "sid", "key");
        connection.onServiceConnected(new ComponentName(service, MessengerService.class),
                new Messenger(handler).getBinder());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handler.clients.size());
        assertNotNull(NemIdState.serviceMessenger);
        assertEquals(1, NemIdState.refCount); // the service answered the registration

        connection.onServiceDisconnected(null);
        assertNull(NemIdState.serviceMessenger);
        assertEquals(0, NemIdState.refCount);
    }
}
