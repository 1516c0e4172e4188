package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void unlockStopsAtTheIntegrityCheckBeforeAnythingElse() {
        try {
            Robolectric.buildActivity(LoginActivity.class).create();
            fail("the APK integrity check passed under the JVM");
        } catch (Throwable stop) {
            StringWriter trace = new StringWriter();
            stop.printStackTrace(new PrintWriter(trace));
            assertTrue(trace.toString(), trace.toString().contains("Classes.runPendingTasks")
                    || trace.toString().contains("IntegrityChecker6"));
        }
    }

    @Test
    public void unlockAsksTheKeySdkForTheDeviceThenCountsWrongPins() throws Exception {
        MobileKeyApp app = (MobileKeyApp) RuntimeEnvironment.getApplication();
        AppComponent component = app.getAppComponent();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).get();
        login.invalidPinView = new TextView(login);
        login.loadingView = new View(login);
        login.pinField = new View(login);

        // the app's own store asks the key server for the device status; its address is hidden
        SyncTask offline = component.createSyncTask();
        offline.setListener(login);
        offline.view2 = login;
        offline.store.putValue("2580");
        for (int digit : new int[] {2, 5, 8, 0}) {
            offline.appendDigit(digit);
        }
        RedirectActivityTest.waitFor(() -> login.invalidPinView.getText().length() > 0);
        assertEquals(login.getString(R.string.login_no_connection), login.invalidPinView.getText().toString());
        assertEquals(0, offline.store.count());

        // a device that the key server knows: three wrong PINs lock the app out
        SyncTask controller = new SyncTask(ServerRejectedException.errorCode(), component.createKeyValueStore(),
                component.readerCallbackProvider.get(), component.toggleableProvider.get(),
                new NemIdRegistry(app.notifierRef, new MobileKeyControllerTest.AnsweringManager(), "appid",
                        MobileKeyApp.sharedPrefs, "1"), component.guardProvider.get());
        controller.setListener(login);
        controller.view2 = login;
        for (int attempt = 1; attempt <= 3; attempt++) {
            for (int digit : new int[] {1, 3, 5, 7}) {
                controller.appendDigit(digit);
            }
            PinTestSupport.settle();
            assertEquals(attempt, controller.store.count());
            assertEquals(login.getString(R.string.login_invalid_pin), login.invalidPinView.getText().toString());
        }
        Intent lockout = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull(lockout);
        assertEquals(LockoutActivity.class.getName(), lockout.getComponent().getClassName());
    }
}
