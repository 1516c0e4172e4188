package app.passport;

public interface Dispatcher {
  void visitPinOptions(PinOptionsActivity presenter);
  void visitIntro(IntroActivity presenter);
  void visitPresenter(ErrorActivity presenter);
  void visitBiometricSignup(BiometricSignupActivity presenter);
  void visitListing(ListingActivity presenter);
  void visitLockout(LockoutActivity presenter);
  void visitReminder(ReminderReceiver presenter);
  void visitSignupPin(SignupPinActivity presenter);
  void visitReceipt(ReceiptActivity presenter);
  void visitPushMessaging(PushMessagingService presenter);
  void visitBase(BaseActivity2 presenter);
  void visitNemidView(NemidView presenter);
  void visitConfirmation(ConfirmationActivity presenter);
  void visitRevalConfirmation(RevalConfirmationActivity presenter);
  void visitLogin(LoginActivity presenter);
  void visitComponent(MobileKeyApp presenter);
  void visitKeyboardWebView(KeyboardWebView presenter);
  void visitViewState(ActivationReminderReceiver presenter);
  void visitValidationTime(ValidationTimeActivity presenter);
  void visitOptions(OptionsActivity presenter);
}
