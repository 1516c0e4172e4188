package app.passport;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class AppComponentBuilder implements ComponentBuilder {
   public KeyguardManager keyguardManager;
   public KeyStore keyStore;
   public Context context;
   public AlarmManager alarmManager;
   public SharedPreferences preferences;

   public AppComponentBuilder() {
   }

   public static void setSecureWindow(SignupPinActivity activity, boolean secureWindow) {
      activity.secureWindow = secureWindow;
   }

   @Override
   public Dispatcher build() {
      Preconditions.checkBuilderRequirement(this.preferences, SharedPreferences.class);
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.alarmManager, AlarmManager.class);
      Preconditions.checkBuilderRequirement(this.keyguardManager, KeyguardManager.class);
      Preconditions.checkBuilderRequirement(this.keyStore, KeyStore.class);
      return new AppComponent(new AppIdProvider(), this.preferences, this.context, this.alarmManager, this.keyguardManager, this.keyStore);
   }

   @Override
   public ComponentBuilder withAlarmManager(AlarmManager alarmManager) {
      this.setAlarmManager(alarmManager);
      return this;
   }

   @Override
   public ComponentBuilder withContext(Context context) {
      this.setContext(context);
      return this;
   }

   @Override
   public ComponentBuilder withKeyStore(KeyStore keyStore) {
      this.setKeyStore(keyStore);
      return this;
   }

   @Override
   public ComponentBuilder withKeyguard(KeyguardManager keyguardManager) {
      this.setKeyguardManager(keyguardManager);
      return this;
   }

   @Override
   public ComponentBuilder withPreferences(SharedPreferences preferences) {
      this.setPreferences(preferences);
      return this;
   }

   public AppComponentBuilder setAlarmManager(AlarmManager alarmManager) {
      this.alarmManager = Preconditions.checkNotNull(alarmManager);
      return this;
   }

   public AppComponentBuilder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
   }

   public AppComponentBuilder setKeyStore(KeyStore keyStore) {
      this.keyStore = Preconditions.checkNotNull(keyStore);
      return this;
   }

   public AppComponentBuilder setKeyguardManager(KeyguardManager keyguardManager) {
      this.keyguardManager = Preconditions.checkNotNull(keyguardManager);
      return this;
   }

   public AppComponentBuilder setPreferences(SharedPreferences preferences) {
      this.preferences = Preconditions.checkNotNull(preferences);
      return this;
   }

   public AppComponentBuilder(BytesToInt marker) {
      this();
   }
}
