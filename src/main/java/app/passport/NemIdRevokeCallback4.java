/*
 * Revocation callback bound to one manager: success does nothing, and failure sends a decoded
 * message to NemID through that manager. The static create builds a ServiceMembersInjector from
 * seven providers, passed in the same order.
 */
package app.passport;

import dagger.MembersInjector;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velnodex.nemidmobilekey.RevokeDeviceCallback;

import javax.inject.Provider;

public final class NemIdRevokeCallback4 implements RevokeDeviceCallback {

    public final NemIDMobileKeyManager manager;

    public static MembersInjector create(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh) {
        return new ServiceMembersInjector(first, second, third, fourth, fifth, sixth, seventh);
    }

    public NemIdRevokeCallback4(NemIDMobileKeyManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(EnrollmentError e) {
        manager.logToNemID(NameDecoder.decode("", (short) SeedFolder.fold(BuildSeed.value(), -2673)));
    }
}
