package app.passport;

/** Switch lookup table for {@link ModeType}. */
public final class ModeTypeSwitchMap {
    public static final int[] $SwitchMap$app$passport$ModeType = new int[ModeType.values().length];

    static {
        $SwitchMap$app$passport$ModeType[ModeType.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$passport$ModeType[ModeType.SECONDARY.ordinal()] = 2;
    }
}
