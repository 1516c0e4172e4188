/*
 * Injection entry points, one method for each listed activity, service, receiver, view or
 * application type, that fill in the given object's dependencies. ReceiptActivity reaches its
 * entry, visitReceipt, through MobileKeyApp's getAppComponent before calling super.onCreate. Three
 * entries are named visitReceipt, injectMembers and register instead of inject, so callers must
 * use those names.
 */
package app.passport;

public interface Dispatcher {
  void inject(PinOptionsActivity presenter);
  void inject(IntroActivity presenter);
  void inject(ErrorActivity presenter);
  void inject(BiometricSignupActivity presenter);
  void inject(ListingActivity presenter);
  void inject(LockoutActivity presenter);
  void inject(ReminderReceiver presenter);
  void inject(SignupPinActivity presenter);
  void visitReceipt(ReceiptActivity presenter);
  void inject(PushMessagingService presenter);
  void inject(BaseActivity presenter);
  void inject(NemidView presenter);
  void injectMembers(ConfirmationActivity presenter);
  void inject(RevalConfirmationActivity presenter);
  void inject(LoginActivity presenter);
  void inject(MobileKeyApp presenter);
  void register(KeyboardWebView presenter);
  void inject(ActivationReminderReceiver presenter);
  void inject(ValidationTimeActivity presenter);
  void inject(OptionsActivity presenter);
}
