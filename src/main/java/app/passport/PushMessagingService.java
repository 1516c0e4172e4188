/*
 * Receives push messages and token refreshes for the app. After the framework creates the service,
 * onCreate has the application component inject the session state, logger and session store that
 * onNewToken relies on. Each incoming message is forwarded as an extra of a broadcast intent whose
 * action and extra key are built at runtime. A new token is stored as the user id only while the
 * activation state reports active; otherwise a notice is logged instead.
 */
package app.passport;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Handle push messages and token updates. */
public class PushMessagingService extends FirebaseMessagingService {
    public KeyActivationState userSession;
    public Logger preferenceStore;
    public SessionStore pushManager;
    public static final String intentAction;
    public static final String extraKey;

    static {
        // Both constants are built once when the class loads, from seeds read at that moment.
        short key = (short) KeyMix.apply(SaltMaterial.value(), -6466);
        int salt = SaltMaterial.value();
        intentAction = PairTextDecoder.decode("", key,
                (short) ((salt | 0xffff950c) & (~salt | ~-27380)));
        int mask = MaskMaterial.value();
        extraKey = StringDecoder.decode("",
                (short) ((mask | 0xffff8bcd) & (~mask | ~-29747)));
    }

    /** Initialize instance. */
    @Override
    public void onCreate() {
        // super.onCreate runs first; injection then fills userSession, preferenceStore and
        // pushManager, which would otherwise still be null when onNewToken uses them.
        super.onCreate();
        ((MobileKeyApp)
                getApplication()).getAppComponent().inject(this);
    }

    /** Destroy instance. */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** Handling message. */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        short key = (short) KeyMix.apply(KeyMaterial.value(), -10004);
        short mask = (short) (KeyMaterial.value() ^ 0xfffff607);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Each action character has key plus its index subtracted (the carry loop adds index to
        // key) and then mask subtracted, e.g. key 10 at index 3 takes 13 plus mask off the code.
        while (cursor.hasRemaining()) {
            int code = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(code);
            int value = mapper.toCode(code);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = mapper.fromCode(value - sum - mask);
            index = ClickForwarder14.sum(index, 1);
        }
        String eventAction = new String(decoded, 0, index);
        Intent intent = new Intent(eventAction);
        short extraSeed = (short) KeyMix.apply(MaskMaterial.value(), -13978);
        int[] extraDecoded = new int["".length()];
        StringCursor extraCursor = new StringCursor("");
        int extraIndex = 0;
        while (extraCursor.hasRemaining()) {
            int code = extraCursor.nextChar();
            CharMapper mapper = CharMapper.forChar(code);
            // Each extra-key character has SafeMath.add(extraSeed, extraSeed) plus its index
            // subtracted from its code.
            extraDecoded[extraIndex] = mapper.fromCode(
                    mapper.toCode(code) - (SafeMath.add(extraSeed, extraSeed) + extraIndex));
            extraIndex = IntArithmetic.add(extraIndex, 1);
        }
        // RemoteMessage is Parcelable, so the whole message travels in the intent and receivers
        // read it back under the same key.
        intent.putExtra(new String(extraDecoded, 0, extraIndex), remoteMessage);
        sendBroadcast(intent);
    }

    /** Handle new token. */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The first message is logged for every token, active session or not.
        Logger logger = this.preferenceStore;
        String tag = StringDecoder.decode("",
                (short) SeedMix.apply(SaltMaterial.value(), -16470));
        logger.d(
          tag,
          TextDecoder.decode("", (short) KeyMix.apply(KeyMaterial.value(), -19604))
        );
        // Only an active session gets the new token stored as the user id; otherwise the token is
        // not stored and only a second message is logged.
        if (userSession.isActive()) {
            pushManager.setUserId(s);
        } else {
            Logger fallbackLogger = this.preferenceStore;
            short key = (short) PadMix.apply(PadMaterial.value(), 28576);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasRemaining()) {
                int code = cursor.nextChar();
                CharMapper mapper = CharMapper.forChar(code);
                int value = mapper.toCode(code);
                // Two carry loops add key, then the index, then the character's code, e.g. key 7
                // at index 2 with code 90 gives 99.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                decoded[index] = mapper.fromCode(sum);
                index = ClickForwarder14.sum(index, 1);
            }
            fallbackLogger.d(
                    tag,
              new String(decoded, 0, index));
        }
    }
}
