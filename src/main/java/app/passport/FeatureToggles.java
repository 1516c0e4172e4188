package app.passport;

/** The two flows FeatureTogglesSwitchMap maps for a Kotlin when. */
public enum FeatureToggles {
    STEP_BY_STEP,
    MAIN_FLOW
}
