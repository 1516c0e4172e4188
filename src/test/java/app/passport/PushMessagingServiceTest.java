package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Push intake. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    @Test
    public void pushMessageHandedToServiceReachesHubAndOpensApproval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("", "data")));

        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent broadcast = broadcasts.get(broadcasts.size() - 1);
        // action and extra name are hidden strings ("")
        assertTrue(broadcast.getParcelableExtra("") instanceof RemoteMessage);

        ConfirmationActivityTest.FakeManager manager = new ConfirmationActivityTest.FakeManager();
        manager.push = ConfirmationActivityTest.request("Bank", "Log on to the bank");
        ListingActivity hub = Robolectric.buildActivity(ListingActivity.class).get();
        hub.session = new LoginPresenter(ConfirmationActivityTest.service(manager), null, null,
                new CompositeLogger(new HashSet<>()));
        hub.session.bind(hub);

        new PushMessageReceiver(hub).onReceive(app, broadcast);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(hub).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("").contains("Log on to the bank"));
    }
}
