/*
 * Maps each FeatureToggles ordinal to a switch case number, 1 or 2; other ordinals stay 0.
 */
package app.passport;

public final class FeatureTogglesSwitchMap {
   public static final int[] WhenMappings = new int[FeatureToggles.values().length];

   static {
      WhenMappings[FeatureToggles.STEP_BY_STEP.ordinal()] = 1;
      WhenMappings[FeatureToggles.MAIN_FLOW.ordinal()] = 2;
   }
}
