package app.passport;

/** A screen of the base family with a next step, which {@link SecurityNextStepClickListener} runs. */
public abstract class SecurityActivity extends BaseActivity2 {
    public abstract void navigateToNext();

    public static void runNavigateToNext(SecurityActivity activity) {
        activity.navigateToNext();
    }
}
