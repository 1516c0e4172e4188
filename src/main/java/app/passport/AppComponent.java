/*
 * Builds the app's object graph by hand in the shape of a Dagger component. The constructor stores
 * the preferences and context, then initProviders chains providers so that each later provider is
 * built from earlier ones. Providers wrapped in DoubleCheck hand out one cached instance for the
 * component's lifetime. The create methods build a fresh object on every call. Each Dispatcher
 * entry point forwards to an inject helper, which pulls values from these providers and passes
 * them to static setters on the target, so injection is only valid once the constructor has
 * finished.
 */
package app.passport;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.security.KeyStore;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent implements Dispatcher {
  /**
   * Application context, read directly by createScheduler and createScreenMetrics rather than
   * through contextProvider.
   */
  public final Context context;

  /**
   * Raw preferences, passed unwrapped by several inject helpers and by
   * createChipSessionController; createLoggedPreferences wraps the same object with the logger.
   */
  public final SharedPreferences preferences;

  /**
   * Every provider field stays null until initProviders assigns it, and only initProviders writes
   * them.
   */
  public Provider<Context> contextProvider;

  public Provider<SharedPreferences> preferencesProvider;

  public Provider<DeviceCallbackApi> firstCallbackApiProvider;

  public Provider<Handle> handleProvider;

  public Provider<NemIDMobileKeyManager> nemIdManagerProvider;

  public Provider<DeviceCallbackApi> secondCallbackApiProvider;

  /**
   * Set built from the two DeviceCallbackApi providers; it is the only input to
   * compositeLoggerProvider.
   */
  public Provider<Set<DeviceCallbackApi>> setProvider;

  public Provider<CompositeLogger> compositeLoggerProvider;

  /**
   * Cached logger shared by most inject helpers and create methods; it is derived from the
   * composite over the callback set.
   */
  public Provider<Logger> loggerProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<NemIdRegistry> nemIdRegistryProvider;

  public Provider<AlarmNotifier> alarmNotifierProvider;

  public Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Cached flag from ClassNameEnumeration.defaultSource(); each helper unboxes it with
   * booleanValue(), so a null value would throw NullPointerException during injection.
   */
  public Provider<Boolean> booleanProvider;

  /**
   * Must hold a StringFactory, because initProviders casts it to that type when building the
   * registry.
   */
  public Provider<String> stringProvider;

  public Provider<AuthService> authServiceProvider;

  public Provider<PreferenceStore> preferenceStoreProvider;

  public Provider<StoredKeyInfo> storedKeyInfoProvider;

  public Provider<KeyguardManager> keyguardManagerProvider;

  public Provider<Callback> callbackProvider;

  /**
   * Cached value that every ReminderReceiver receives as its last alarm time.
   */
  public Provider<Long> longProvider;

  public Provider<ProgressListener> progressListenerProvider;

  public Provider<ReaderCallback> readerCallbackProvider;

  public Provider<Toggleable> toggleableProvider;

  public Provider<Guard> guardProvider;

  public Provider<KeyActivationState> keyActivationStateProvider;

  public Provider<SessionStore> sessionStoreProvider;

  public Provider<AuthClient> authClientProvider;

  public AppComponent(
      AppIdProvider appIdProvider,
      SharedPreferences preferencesParam,
      Context contextParam,
      AlarmManager alarmManagerParam,
      KeyguardManager keyguardManagerParam,
      KeyStore keyStoreParam,
      ComponentMarker marker) {
    // Delegates to the six-argument constructor with the same six values.
    this(appIdProvider, preferencesParam, contextParam, alarmManagerParam, keyguardManagerParam, keyStoreParam);
  }

  public AppComponent(
      AppIdProvider appIdProvider,
      SharedPreferences preferencesParam,
      Context contextParam,
      AlarmManager alarmManagerParam,
      KeyguardManager keyguardManagerParam,
      KeyStore keyStoreParam) {

    // Both fields are set before initProviders runs, and the create methods and helpers read them
    // directly.
    this.preferences = preferencesParam;
    this.context = contextParam;

    // Providers are built last, so no inject call can see a null provider once construction
    // returns.
    initProviders(appIdProvider, preferencesParam, contextParam, alarmManagerParam, keyguardManagerParam, keyStoreParam);
  }


  /**
   * Each Dispatcher method, whatever its name (inject, injectMembers, register, visitReceipt),
   * forwards to its inject helper and drops the returned instance.
   */
  @Override
  public void inject(MobileKeyApp mobileKeyApp) {
    injectMobileKeyApp(mobileKeyApp);
  }

  @Override
  public void inject(PushMessagingService pushMessagingService) {
    injectPushMessagingService(pushMessagingService);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(ListingActivity listingActivity) {
    injectListingActivity(listingActivity);
  }

  /**
   * Despite the different method name, it performs the same member injection as the inject
   * overloads.
   */
  @Override
  public void injectMembers(ConfirmationActivity confirmationActivity) {
    injectConfirmationActivity(confirmationActivity);
  }

  @Override
  public void inject(IntroActivity introActivity) {
    injectIntroActivity(introActivity);
  }

  @Override
  public void inject(OptionsActivity optionsActivity) {
    injectOptionsActivity(optionsActivity);
  }

  @Override
  public void inject(PinOptionsActivity pinOptionsActivity) {
    injectPinOptionsActivity(pinOptionsActivity);
  }

  @Override
  public void inject(SignupPinActivity signupPinActivity) {
    injectSignupPinActivity(signupPinActivity);
  }

  @Override
  public void inject(ValidationTimeActivity validationTimeActivity) {
    injectValidationTimeActivity(validationTimeActivity);
  }

  @Override
  public void inject(BiometricSignupActivity biometricSignupActivity) {
    injectBiometricSignupActivity(biometricSignupActivity);
  }

  @Override
  public void inject(LockoutActivity lockoutActivity) {
    injectLockoutActivity(lockoutActivity);
  }

  @Override
  public void inject(NemidView nemidView) {
    injectNemidView(nemidView);
  }

  @Override
  public void inject(ReminderReceiver reminderReceiver) {
    injectReminderReceiver(reminderReceiver);
  }

  /**
   * Member injection for the keyboard web view; only the logger is set.
   */
  @Override
  public void register(KeyboardWebView keyboardWebView) {
    injectKeyboardWebView(keyboardWebView);
  }

  @Override
  public void inject(ErrorActivity errorActivity) {
    injectErrorActivity(errorActivity);
  }

  /**
   * Member injection for the receipt activity.
   */
  @Override
  public void visitReceipt(ReceiptActivity receiptActivity) {
    injectReceiptActivity(receiptActivity);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(ActivationReminderReceiver activationReminderReceiver) {
    injectActivationReminderReceiver(activationReminderReceiver);
  }

  @Override
  public void inject(RevalConfirmationActivity revalConfirmationActivity) {
    injectRevalConfirmationActivity(revalConfirmationActivity);
  }

  /**
   * Builds a new wrapper on each call that pairs the raw preferences with the singleton logger.
   */
  public final LoggedPreferences createLoggedPreferences() {
    return new LoggedPreferences(preferences, loggerProvider.get());
  }

  public final KeyValueStore createKeyValueStore() {
    // Each call builds a fresh LoggedPreferences, so two collaborators never share the same
    // KeyValueStore instance.
    return PageJobStartTask.checkedCast(createLoggedPreferences());
  }

  /**
   * Returns a ForegroundTracker bound to the app context and logger; only injectMobileKeyApp uses
   * it.
   */
  public final ForegroundTracker createScheduler() {
    return new ForegroundTracker(context, loggerProvider.get());
  }

  /**
   * Builds a new instance per call; each activity and view helper except the keyboard view
   * requests its own.
   */
  public final ScreenMetrics createScreenMetrics() {
    return new ScreenMetrics(context, loggerProvider.get());
  }

  public final SyncTask createSyncTask() {
    // Combines the error code from ServerRejectedException with a fresh store and four cached
    // collaborators (reader callback, toggleable, session store, guard).
    return new SyncTask(ServerRejectedException.errorCode(), createKeyValueStore(), readerCallbackProvider.get(), toggleableProvider.get(), sessionStoreProvider.get(), guardProvider.get());
  }

  public final NemIdLauncher createNemIdLauncher() {
    // Built around the cached guard; the login and biometric signup helpers each get their own
    // launcher.
    return new NemIdLauncher(guardProvider.get());
  }

  public final LoginPresenter createLoginPresenter() {
    return new LoginPresenter(authClientProvider.get(), readerCallbackProvider.get(), callbackProvider.get(), loggerProvider.get());
  }

  public final RevalidationPresenter createRevalidationPresenter() {
    return new RevalidationPresenter(authClientProvider.get(), readerCallbackProvider.get());
  }

  public final ChipSessionController createChipSessionController() {
    // Receives both the logged store from createKeyValueStore and the raw preferences, so it can
    // reach the same preferences with or without the logging wrapper.
    return new ChipSessionController(toggleableProvider.get(), authClientProvider.get(), sessionStoreProvider.get(), readerCallbackProvider.get(), createKeyValueStore(), keyActivationStateProvider.get(), preferences, callbackProvider.get(), guardProvider.get());
  }

  public final PinVerificationController createPinVerificationController() {
    return new PinVerificationController(createKeyValueStore(), readerCallbackProvider.get(), guardProvider.get());
  }

  public final PinEntry createPinEntry() {
    return new PinEntry(readerCallbackProvider.get(), createKeyValueStore(), guardProvider.get());
  }

  public final StartupFlow createStartupFlow() {
    return new StartupFlow(guardProvider.get(), loggerProvider.get());
  }

  public final MobileKeyController createMobileKeyController() {
    // A new controller per call; only injectNemidView uses it.
    return new MobileKeyController(sessionStoreProvider.get(), keyActivationStateProvider.get(), callbackProvider.get());
  }

  /**
   * Order matters here: each assignment reads provider fields set above it. A field read before
   * its own assignment is still null, so moving a line upward would pass a null provider into a
   * factory.
   */
  public final void initProviders(
      AppIdProvider appIdProvider,
      SharedPreferences preferencesParam,
      final Context contextParam,
      final AlarmManager alarmManagerParam,
      final KeyguardManager keyguardManagerParam,
      final KeyStore keyStoreParam) {
    // InstanceFactory returns the given object on every get(), letting a plain value be passed
    // wherever a Provider is expected.
    this.preferencesProvider = InstanceFactory.create(preferencesParam);
    this.storedKeyInfoProvider = StoredKeyInfoFactory.create(preferencesProvider);
    // DoubleCheck makes the provider lazy and cached: the first get() builds the value and later
    // calls return that same instance.
    this.keyActivationStateProvider = DoubleCheck.provider(InitTaskRunnable.create(storedKeyInfoProvider));
    // Depends on no other provider, only on the shared StateException instance.
    this.firstCallbackApiProvider = DoubleCheck.provider(PinVerificationController.create(StateException.sharedInstance()));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.nemIdManagerProvider = DoubleCheck.provider(KRFactory.create(contextProvider));
    this.handleProvider = HandleFactory.create(nemIdManagerProvider);
    // The second callback API is built from the handle, which in turn comes from the cached NemID
    // manager, so those two lines must precede it.
    this.secondCallbackApiProvider = DoubleCheck.provider(KeyTimeoutException.wrapProvider(handleProvider));
    // Sizes the builder for two single-value providers and no collection providers, matching the
    // two addProvider calls below.
    SetFactory.Builder<DeviceCallbackApi> setBuilder = SetFactory.builder(2, 0);
    setBuilder.addProvider(firstCallbackApiProvider);
    setBuilder.addProvider(secondCallbackApiProvider);
    this.setProvider = setBuilder.build();
    this.compositeLoggerProvider = ProviderRunnable.create(setProvider);
    // The logger is only available after the callback set and composite exist; every later
    // provider that takes loggerProvider depends on this line.
    this.loggerProvider = DoubleCheck.provider(RefreshRunnable.newFactory(compositeLoggerProvider));
    this.sessionManagerProvider = EndlessSleepThread.createFactory(loggerProvider, preferencesProvider, contextProvider);
    this.readerCallbackProvider = DoubleCheck.provider(StateObserver.newFactory(sessionManagerProvider));
    this.preferenceStoreProvider = FactoryRunnable.createFactory(preferencesProvider);
    this.toggleableProvider = DoubleCheck.provider(SizeSpec.wrap(preferenceStoreProvider));
    this.keyguardManagerProvider = InstanceFactory.create(keyguardManagerParam);
    // The guard is cached and takes the keyguard manager, preferences and logger; SyncTask, the
    // launchers, PinEntry and the controllers all share this one instance.
    this.guardProvider = DoubleCheck.provider(ProviderFactory.createKeyguardProvider(keyguardManagerProvider, preferencesProvider, loggerProvider));
    this.stringProvider = SessionStartRunnable.createSessionTask(appIdProvider, contextProvider);
    // The cast succeeds only if createSessionTask returns a StringFactory; otherwise construction
    // of the component fails with ClassCastException.
    StringFactory appIdFactory = (StringFactory) stringProvider;
    // The registry itself is not cached; the session store below caches the value built from it.
    this.nemIdRegistryProvider = NemIdRegistryFactory.create(loggerProvider, nemIdManagerProvider, appIdFactory, preferencesProvider, FileLineEnumeration2.defaultInstance());
    this.sessionStoreProvider = DoubleCheck.provider(new SessionStoreFactory(nemIdRegistryProvider));
    this.booleanProvider = DoubleCheck.provider(ClassNameEnumeration.defaultSource());
    // FileLineEnumeration2.defaultInstance() is fetched again here instead of reusing the value
    // passed to the registry.
    this.authServiceProvider = DoubleCheck.provider(AuthServiceFactory.create(loggerProvider, nemIdManagerProvider, FileLineEnumeration2.defaultInstance()));
    this.authClientProvider = DoubleCheck.provider(new AuthClientFactory(authServiceProvider));
    this.alarmNotifierProvider = CheckedChangeForwarder.newFactory(contextProvider);
    this.callbackProvider = DoubleCheck.provider(new CallbackFactory(alarmNotifierProvider));
    // Created with new and not cached; progressListenerProvider is the only consumer.
    this.alarmSchedulerProvider = new AlarmSchedulerFactory(contextProvider);
    this.progressListenerProvider = DoubleCheck.provider(ServiceMessageHandler.createFactory(alarmSchedulerProvider));
    // Cached long later handed to ReminderReceiver.
    this.longProvider = DoubleCheck.provider(PathEnumeration.defaultConfig());
  }

  /**
   * MobileKeyApp gets nine collaborators and, like the push service, receivers and keyboard view,
   * skips the FocusLostListener and ActivitySessionInjector pair that the activity helpers start
   * with.
   */
  public final MobileKeyApp injectMobileKeyApp(MobileKeyApp instance) {
    AlreadyRegisteredClickListener.setSession(instance, keyActivationStateProvider.get());
    FileLineEnumeration.setTarget(instance, createKeyValueStore());
    AppException.attachError(instance, readerCallbackProvider.get());
    RunnableTask.setCallback(instance, toggleableProvider.get());
    RevalAcceptNextClickListener.setPreferences(instance, preferences);
    // The ForegroundTracker comes from createScheduler, built fresh at this injection.
    KeyboardRequester.setScheduler(instance, createScheduler());
    GuardAssigner.setGuard(instance, guardProvider.get());
    Detail.setSessionStore(instance, sessionStoreProvider.get());
    AgTask.attachTransaction(instance, loggerProvider.get());
    return instance;
  }

  public final PushMessagingService injectPushMessagingService(PushMessagingService instance) {
    // The push service receives the cached session store, key activation state and logger.
    ForegroundTracker.setPendingTask(instance, sessionStoreProvider.get());
    GuideNextClickListener.bindPresenter(instance, keyActivationStateProvider.get());
    TokenResponse.attachTo(instance, loggerProvider.get());
    return instance;
  }

  public final LoginActivity injectLoginActivity(LoginActivity instance) {
    // Common pair for activities: the cached logger, then a fresh ScreenMetrics.
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    FrameCaptureTask.setConfigFlag(instance, booleanProvider.get().booleanValue());
    // A new SyncTask and NemIdLauncher are built for each LoginActivity injection.
    ViewClickListener.bindTarget(instance, createSyncTask());
    PrivacyLinkClickListener.bindListener(instance, createNemIdLauncher());
    return instance;
  }

  public final ListingActivity injectListingActivity(ListingActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // Each listing activity gets its own LoginPresenter.
    ReloadTask.setSession(instance, createLoginPresenter());
    FlagSetter.setFlag(instance, booleanProvider.get().booleanValue());
    StartupFlow.setCallback(instance, readerCallbackProvider.get());
    IdNumberValidator.bindPreferences(instance, preferences);
    return instance;
  }

  public final ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // Each confirmation activity gets a new RevalidationPresenter.
    ActionClickListener.setViewState(instance, createRevalidationPresenter());
    ClickListener.setEnabled(instance, booleanProvider.get().booleanValue());
    return instance;
  }

  public final IntroActivity injectIntroActivity(IntroActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    FlagRunnable.assignPreferences(instance, preferences);
    RunnableWrapper.InjectMembers(instance, sessionStoreProvider.get());
    DialogConfirmClickListener.setCallback(instance, callbackProvider.get());
    // Intro activity also takes the cached progress listener, which wraps the alarm scheduler.
    ErrorOpenStartClickListener.setValue(instance, progressListenerProvider.get());
    return instance;
  }

  public final OptionsActivity injectOptionsActivity(OptionsActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // A new ChipSessionController per injection, with its nine collaborators resolved at this
    // point.
    FieldAssigner.assign(instance, createChipSessionController());
    BackgroundRevalidationTask.setFlag(instance, booleanProvider.get().booleanValue());
    PrefsSaveTask.bindPrefs(instance, preferences);
    return instance;
  }

  public final PinOptionsActivity injectPinOptionsActivity(PinOptionsActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    FrameCaptureTask.setConfigFlag(instance, booleanProvider.get().booleanValue());
    // Each PIN options activity gets its own PinVerificationController.
    AssignmentUtil.setTarget(instance, createPinVerificationController());
    return instance;
  }

  public final SignupPinActivity injectSignupPinActivity(SignupPinActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // The PinEntry is fresh, but the preferences passed next are the shared raw object.
    CompositeLogger.setPinEntry(instance, createPinEntry());
    ChipSessionController.setPreferences(instance, preferences);
    AppComponentBuilder.setSecureWindow(instance, booleanProvider.get().booleanValue());
    return instance;
  }

  public final ValidationTimeActivity injectValidationTimeActivity(ValidationTimeActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // The validation time activity gets activation state, session store and logger, all cached.
    SessionException.assignState(instance, keyActivationStateProvider.get());
    ToggleClickListener.assignTarget(instance, sessionStoreProvider.get());
    HandleTaskRunnable.assignLogger(instance, loggerProvider.get());
    return instance;
  }

  public final BiometricSignupActivity injectBiometricSignupActivity(BiometricSignupActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // A fresh StartupFlow and NemIdLauncher are built for each biometric signup activity.
    RevokeCallbackImpl.setPresenter(instance, createStartupFlow());
    ResponseHandler.bindCallback(instance, createNemIdLauncher());
    PageResponseTask.setFlag(instance, booleanProvider.get().booleanValue());
    return instance;
  }

  public final LockoutActivity injectLockoutActivity(LockoutActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // The lockout activity only needs the raw preferences beyond the common pair.
    TimingCoroutine.setPreferences(instance, preferences);
    return instance;
  }

  public final NemidView injectNemidView(NemidView instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // The token is read from MessengerService.requireString() at every injection, not cached in a
    // provider.
    UnsupportedScreenRevokeCallback.setToken(instance, MessengerService.requireString());
    TouchHighlighter.setEnabledFlag(instance, booleanProvider.get().booleanValue());
    CallbackException.setListener(instance, createMobileKeyController());
    CipherStream.attachStore(instance, loggerProvider.get());
    // A new AllowedHosts is created for each NemidView.
    OptionalDispatchTask.bindDispatch(instance, new AllowedHosts());
    return instance;
  }

  public final ReminderReceiver injectReminderReceiver(ReminderReceiver instance) {
    LayoutBuilder.bindCallback(instance, callbackProvider.get());
    SecurityNextStepClickListener.setCallback(instance, loggerProvider.get());
    // The cached long is unboxed here, so every receiver sees the same value.
    ButtonClickListener.setLastAlarmTime(instance, longProvider.get());
    ClickListenerAdapter.bindPreferences(instance, preferences);
    KeyControllerRevokeCallback.bindResult(instance, keyActivationStateProvider.get());
    return instance;
  }

  /**
   * The keyboard web view only receives the logger, and no ScreenMetrics.
   */
  public final KeyboardWebView injectKeyboardWebView(KeyboardWebView instance) {
    ForwardingRunnable.setStore(instance, loggerProvider.get());
    return instance;
  }

  public final ErrorActivity injectErrorActivity(ErrorActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    // The error activity gets the session store, raw preferences and key activation state.
    ComponentInjector.bindDependency(instance, sessionStoreProvider.get());
    StorageException.assignPreferences(instance, preferences);
    ClearSessionRunner.bindSession(instance, keyActivationStateProvider.get());
    return instance;
  }

  public final ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    RunnableAdapter.setFlag(instance, booleanProvider.get().booleanValue());
    return instance;
  }

  /**
   * The base activity gets only the common pair.
   */
  public final BaseActivity injectBaseActivity(BaseActivity instance) {
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    return instance;
  }

  public final ActivationReminderReceiver injectActivationReminderReceiver(ActivationReminderReceiver instance) {
    // The activation reminder receiver shares the cached progress listener with IntroActivity.
    ActionHandler.setConfig(instance, progressListenerProvider.get());
    ClickHandler.setState(instance, loggerProvider.get());
    DeferredTask.setPreferences(instance, preferences);
    MobileKeyController.setKeyInfo(instance, keyActivationStateProvider.get());
    return instance;
  }

  public final RevalConfirmationActivity injectRevalConfirmationActivity(RevalConfirmationActivity instance) {
    // Only the common pair is injected here, as for BaseActivity.
    FocusLostListener.setPresenter(instance, loggerProvider.get());
    ActivitySessionInjector.setSession(instance, createScreenMetrics());
    return instance;
  }
}
