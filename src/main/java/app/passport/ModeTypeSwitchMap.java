/*
 * Maps each KeyMode ordinal to a case number for switch statements: PRIMARY to 1, SECONDARY to 2,
 * and any other mode stays 0.
 */
package app.passport;

import core.KeyMode;

/** Switch lookup table for {@link KeyMode}. */
public final class ModeTypeSwitchMap {
    public static final int[] $SwitchMap$app$passport$ModeType = new int[KeyMode.values().length];

    static {
        $SwitchMap$app$passport$ModeType[KeyMode.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$passport$ModeType[KeyMode.SECONDARY.ordinal()] = 2;
    }
}
