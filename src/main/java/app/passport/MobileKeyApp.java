package app.passport;

import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.security.KeyStore;
import java.security.KeyStoreException;

/** The application: builds the app component, tracks the foreground and opens the secure storage. */
public class MobileKeyApp extends Application {
    public static MobileKeyApp instance;
    public static SharedPreferences sharedPrefs;
    public static boolean nemIdStarted;

    public AppComponent appComponent;
    public KeyActivationState sessionStateRef;
    public KeyValueStore userStore;
    public ReaderCallback keyManager;
    public Toggleable appSettings;
    public SharedPreferences preferences;
    public ForegroundTracker scheduler;
    public Guard guard;
    public SessionStore sessionStore;
    public Logger notifierRef;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            appComponent = (AppComponent) new AppComponentBuilder()
                    .withPreferences(sharedPrefs)
                    .withContext(this)
                    .withAlarmManager((AlarmManager) getSystemService(ALARM_SERVICE))
                    .withKeyguard((KeyguardManager) getSystemService(KEYGUARD_SERVICE))
                    .withKeyStore(KeyStore.getInstance(KeyStore.getDefaultType()))
                    .build();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        appComponent.inject(this);
        scheduler.addListener(new ActionHandler(this));
        new Thread(new DecryptStreamLoader(this)).start();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public boolean hasActiveActivities() {
        return !scheduler.resumed;
    }

    public boolean isFullyAuthenticated() {
        return sessionStateRef.isActive();
    }

    public void onSessionExpired() {
        keyManager.release();
    }

    public void initSecurityModules() {
        SecureStorage.init(this, new KeyStoreErrorHandler(this));
    }
}
