package app.passport;

import com.google.common.base.Optional;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.TransactionData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A {@link BaseClient} that keeps the requests it has opened: each decoded transaction is kept
 * under a new {@link DeviceUuid}, which travels with the {@link NemIdSession} to the approval
 * screen and brings the transaction back when the user answers.
 */
public abstract class InitializationRunner extends BaseClient {
    public final Map<DeviceUuid, TransactionData> requests = new HashMap<>();

    public InitializationRunner(Logger logger, NemIDMobileKeyManager manager) {
        super(logger, manager);
    }

    /** Keeps the transaction and describes it for the approval screen. */
    public NemIdSession open(TransactionData transaction) {
        DeviceUuid id = new DeviceUuid();
        id.uuid = UUID.randomUUID();
        synchronized (requests) {
            requests.put(id, transaction);
        }
        Optional<String> securityCode = transaction.showSecurityWord()
                ? Optional.of(transaction.getSecurityWord()) : Optional.<String>absent();
        return new NemIdSession(id, transaction.getServiceProviderName(), transaction.getDecryptedMessage(), securityCode);
    }

    /** The transaction opened under the id, taken out of the kept ones; null when unknown. */
    public TransactionData close(DeviceUuid id) {
        synchronized (requests) {
            return requests.remove(id);
        }
    }
}
