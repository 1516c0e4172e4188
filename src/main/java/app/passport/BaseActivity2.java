package app.passport;

/** The app's base screen, under the name its subclasses use. */
public class BaseActivity2 extends SessionActivity {
}
