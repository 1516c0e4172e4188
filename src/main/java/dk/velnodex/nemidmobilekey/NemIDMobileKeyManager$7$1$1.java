package dk.velnodex.nemidmobilekey;

public final class NemIDMobileKeyManager$7$1$1 implements Runnable {
    public final NemIDMobileKeyManager$7$1 parent;
    public final TransactionData transaction;

    public NemIDMobileKeyManager$7$1$1(NemIDMobileKeyManager$7$1 parent, TransactionData transaction) {
        this.parent = parent;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        this.parent.outer.callback.onSuccess(this.transaction);
    }
}
