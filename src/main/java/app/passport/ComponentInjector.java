package app.passport;

public class ComponentInjector {
   public static void bindDependency(ErrorActivity activity, SessionStore session) {
      activity.enrolmentSession = session;
   }
}
