package app.passport;

public final class ProcessSeed {
    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
