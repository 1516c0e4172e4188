package app.passport;

public final class ClassSeed {
    public static int value() {
        return ScrambleRandom.nextInt();
    }
}
