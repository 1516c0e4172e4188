/*
 * Builder contract for a Dispatcher: each with-method supplies one platform dependency (alarm
 * manager, context, key store, keyguard or preferences) and returns the builder, so calls can be
 * chained before build().
 */
package app.passport;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;

public interface ComponentBuilder {
    Dispatcher build();

    ComponentBuilder withAlarmManager(AlarmManager alarmManager);

    ComponentBuilder withContext(Context context);

    ComponentBuilder withKeyStore(KeyStore keyStore);

    ComponentBuilder withKeyguard(KeyguardManager keyguardManager);

    ComponentBuilder withPreferences(SharedPreferences sharedPreferences);
}
