package app.passport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;
import dk.velsator.mobilekey.everyone.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UnsupportedActivity extends BaseActivity2 {

    public static final String EXTRA_KEY;
    public static final String LABEL;
    public static final String PREFS_KEY;

    static {
        EXTRA_KEY = ButtonClickListener2.decryptString("", (short) (SeedGenerator.nextSeed() ^ 0x719e));
        short labelKey = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffc175);
        int[] labelCodes = new int["".length()];
        StringCursor labelCursor = new StringCursor("");
        int labelIndex = 0;
        while (labelCursor.hasRemaining()) {
            int ch = labelCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            int shift = SafeMath.add(labelKey, labelIndex);
            labelCodes[labelIndex] = codec.encode((shift & decoded) + (shift | decoded));
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        LABEL = new String(labelCodes, 0, labelIndex);
        short firstKey = (short) (SeedGenerator2.getSeed() ^ 0xffff8572);
        short secondKey = (short) (SeedGenerator2.getSeed() ^ 0xffff8e23);
        int[] prefsCodes = new int["".length()];
        StringCursor prefsCursor = new StringCursor("");
        int prefsIndex = 0;
        while (prefsCursor.hasRemaining()) {
            int ch = prefsCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            int shifted = IntAdd.add(BitAdd.add(firstKey, prefsIndex), decoded);
            prefsCodes[prefsIndex] = codec.encode((shifted & secondKey) + (shifted | secondKey));
            int carry = 1;
            while (carry != 0) {
                int sum = prefsIndex ^ carry;
                carry = (prefsIndex & carry) << 1;
                prefsIndex = sum;
            }
        }
        PREFS_KEY = new String(prefsCodes, 0, prefsIndex);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_unsupported);
        TextView textView = (TextView) findViewById(R.id.unsupported_text);
        Intent intent = getIntent();
        short firstKey = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -2558);
        int seed = SeedGenerator3.getCachedSeed();
        String extraName = StringDecoder.decode("", firstKey, (short) (~-12888 & seed | ~seed & ~0x3257));
        boolean booleanExtra = intent.getBooleanExtra(extraName, false);
        int intExtra = getIntent().getIntExtra(extraName, -2);
        int intExtra2 = getIntent().getIntExtra(KeyDecoder.decode("", (short) BitOps3.xor(SeedGenerator2.getSeed(), -2841)), -2);
        short suffixKey = (short) (SeedGenerator2.getSeed() ^ 0xffffb0d9);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasRemaining()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - IntAdd.add(IntAdd.add(suffixKey, suffixKey) + suffixKey, index));
            index = IntAdd.add(index, 1);
        }
        String str = new String(codes, 0, index);
        String separator = ButtonClickListener2.decryptString("", (short) BitOps3.xor(ScrambleRandom.nextInt(), -147));
        if (booleanExtra) {
            textView.setText(getString(R.string.unsupported_missing_google_play_services) + separator + intExtra + str);
            return;
        }
        textView.setText(getString(R.string.unsupported_body) + separator + intExtra2 + str);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    public static void clearSessionState() {
        try {
            NemIDMobileKeyManager instance = NemIDMobileKeyManager.getInstance();
            short logKey = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 10582);
            int[] logCodes = new int["".length()];
            StringCursor logCursor = new StringCursor("");
            int logIndex = 0;
            while (logCursor.hasRemaining()) {
                int ch = logCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                int doubled = (logKey & logKey) + (logKey | logKey);
                logCodes[logIndex] = codec.encode(SafeMath.add((doubled & logIndex) + (doubled | logIndex), decoded));
                logIndex++;
            }
            String logMessage = new String(logCodes, 0, logIndex);
            try {
                instance.logToNemID(logMessage);
            } catch (Exception e) {
                // logging failures are ignored
            }
            prefsCheck:
            {
                SharedPreferences preferences;
                try {
                    preferences = FormPoster.preferences();
                } catch (Exception e) {
                    break prefsCheck;
                }
                int seed = SeedGenerator.nextSeed();
                String transform = ClickForwarder.transform("", (short) ((seed | 0x2c47) & (~seed | ~11335)), (short) (SeedGenerator.nextSeed() ^ 0x253d));
                try {
                    if (preferences.getBoolean(transform, false)) {
                        NemIdRegistry.revokeDevice(instance, new UnsupportedScreenRevokeCallback(instance));
                    }
                } catch (Exception e) {
                    // revocation failures are ignored
                }
            }
            Class<?> targetClass = Class.forName(DispatchTask.decodeText("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -14022), (short) BitOps3.xor(ScrambleRandom.nextInt(), -16724)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {4064};
            int methodSeed = SeedGenerator.nextSeed();
            short methodKey = (short) (~9391 & methodSeed | ~methodSeed & 0x24af);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasRemaining()) {
                int ch = methodCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                methodCodes[methodIndex] = codec.encode(codec.decode(ch) - ((methodKey & methodIndex) + (methodKey | methodIndex)));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodIndex ^ carry;
                    carry = (methodIndex & carry) << 1;
                    methodIndex = sum;
                }
            }
            // look up and invoke a static int method by reflection
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e3) {
                throw e3.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
