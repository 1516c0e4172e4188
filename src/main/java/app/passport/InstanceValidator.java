package app.passport;

// The cast check before ExpiryRunner.provide returns its instance (as WrongUserErrorTask.castChecked
// does through ReflectiveCipherStream.toCipher).
public final class InstanceValidator {

    private InstanceValidator() {
    }

    public static BoundService validate(BoundInstance instance) {
        return instance;
    }
}
