package dk.velnodex.nemidmobilekey;

import passport.RevokeError;

public interface ResultCallback {

    void onResult(RevokeError result);

    void onCancelled();

}
