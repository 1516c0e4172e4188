package dk.velnodex.nemidmobilekey;

public final class PushTransactionDeliveryTask implements Runnable {
    public final PushTransactionFetchTask parent;
    public final TransactionData transaction;

    public PushTransactionDeliveryTask(PushTransactionFetchTask parent, TransactionData transaction) {
        this.parent = parent;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        this.parent.outer.callback.onSuccess(this.transaction);
    }
}
