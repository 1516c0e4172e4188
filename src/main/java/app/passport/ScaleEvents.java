package app.passport;

/** Obfuscator filler: CommandParsingLambda.checkBoundary calls it only when cos(x) < -1, which never holds. */
public final class ScaleEvents {
    private ScaleEvents() {
    }

    public static void dispatch(float scale) {
    }
}
