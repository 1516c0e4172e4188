package app.passport;

import dagger.internal.Preconditions;

public final class WrongUserErrorTask implements Runnable {
    public final MobileKeyController target;

    public WrongUserErrorTask(MobileKeyController target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.notifyWrongUserError();
    }

    public static Callback castChecked(AlarmNotifier input) {
        ReflectiveCipherStream.toCipher(input);
        Preconditions.checkNotNull(input, TextDecoder.decode("",
                (short) BitOps3.xor(ScrambleRandom.nextInt(), -24224),
                (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -16846)));
        return (Callback) input;
    }
}
