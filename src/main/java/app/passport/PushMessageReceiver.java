/*
 * Broadcast receiver that takes a Firebase RemoteMessage out of the incoming intent and passes its
 * data map to the session held by the injected ListingActivity. The name of the intent extra is
 * rebuilt in onReceive by shifting code points with two seed values. A static factory also builds
 * a LoginActivityMembersInjector from five providers.
 */
package app.passport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

public class PushMessageReceiver extends BroadcastReceiver {
    public final ListingActivity dependencies;

    public static MembersInjector create(Provider
            first, Provider second, Provider third, Provider
            fourth, Provider fifth) {
        // The providers are passed on in the order given, so callers must keep that order.
        return new LoginActivityMembersInjector(first, second, third, fourth,
                                            fifth);
    }

    public PushMessageReceiver(ListingActivity dependencies) {
        super();
        this.dependencies = dependencies;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        short keySeed   = (short) XorUtil.xor(SeedGenerator2.getSeed(), -27548);
        short keyOffset = (short) XorTools.xor(SeedGenerator2.getSeed(), -19108);
        int[] keyChars  = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int   length    = 0;

        while (iterator.hasNext()) {
            int        codePoint = iterator.next();
            GlyphCodec codec     = GlyphCodec.of(codePoint);
            int        value     = codec.toValue(codePoint);

            // Each character adds keySeed and its index to the code point's value, then subtracts
            // keyOffset.
            keyChars[length] = codec.fromValue(AddTools.add(keySeed + length, value)
                    - keyOffset);
            length++;
        }

        String action = new String(keyChars, 0, length);
        // The intent must carry the message under this extra; otherwise remoteMessage is null and
        // the getData call below fails.
        RemoteMessage remoteMessage = (RemoteMessage) intent.getParcelableExtra(action);

        dependencies.session.handleData(remoteMessage.getData());
    }
}
