/*
 * Static helper that stores a ChipSessionController as an OptionsActivity's presenter.
 */
package app.passport;

public class FieldAssigner {
    public static double scratch = 0.0;

    public static void assign(OptionsActivity target, ChipSessionController presenter) {
        target.presenter = presenter;
    }
}
