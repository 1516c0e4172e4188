/*
 * MediaPlayer error listener for VideoFragment. It turns the what and extra codes into text and
 * tracks an event through TPA with the flow name and a two-entry map of those texts under built
 * keys. It then shows a short cannot-play toast and returns true. A static encrypt helper runs a
 * Cipher in encrypt mode with a given key and IV; the key algorithm and transformation names are
 * decoded at call time.
 */
package app.passport;

import android.media.MediaPlayer;
import android.widget.Toast;

import dk.velsator.mobilekey.everyone.R;

import io.tpa.tpalib.TPA;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoFragment fragment;

    public VideoErrorListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The flow name is the enum constant's own name, taken from FlowType.S.
        String flowName = FlowType.S.name();
        Pair[] pairs = new Pair[2];
        String statusText = VideoFragment.statusTextFor(this.fragment, what);
        // The seeds come from ScrambleRandom.nextInt, which returns one cached value after its
        // first use, so the built keys and event name are the same on every error.
        short keySeed = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -5517);
        short keyOffset = (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -31183);
        int[] keyChars = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.nextCodePoint();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            // Each key code point is decoded, shifted by keySeed plus its index plus keyOffset,
            // and encoded again.
            keyChars[keyLength] = codec.encode(ClickForwarder14.sum(IntArithmetic.add(keySeed + keyLength, decoded), keyOffset));
            keyLength = IntAdder.add(keyLength, 1);
        }
        String statusKey = new String(keyChars, 0, keyLength);
        pairs[0] = new Pair<>(statusKey, statusText);
        String errorText = VideoFragment.errorTextFor(this.fragment, extra);
        int errorSeed = ScrambleRandom.nextInt();
        String errorKey = TextDecoder.decode("", (short) (errorSeed ^ -24449));
        pairs[1] = new Pair<>(errorKey, errorText);
        // If both built keys are equal, mapOf keeps only the last value, which leaves a single
        // entry.
        Map map = MapsKt.mapOf(pairs);
        int eventSeedBase = ScrambleRandom.nextInt();
        short eventSeed = (short) (eventSeedBase ^ -7780);
        short eventOffset = (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -4328);
        int[] eventChars = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventLength = 0;
        while (eventReader.hasNext()) {
            int codePoint = eventReader.nextCodePoint();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Event-name code points are shifted by eventOffset minus (eventSeed + index), the
            // opposite sign to the key loop.
            eventChars[eventLength] = codec.encode(IntAdder.add(codec.decode(codePoint) - (eventSeed + eventLength), eventOffset));
            eventLength = ClickForwarder14.sum(eventLength, 1);
        }
        TPA.trackEvent(new String(eventChars, 0, eventLength), flowName, map);
        Toast.makeText(
                this.fragment.getActivity(),
                this.fragment.getString(R.string.revalidation_video_cannot_play),
                Toast.LENGTH_SHORT
        ).show();
        // Returning true tells MediaPlayer the error was handled, so the player does not go on to
        // call its OnCompletionListener.
        return true;
    }

    public static byte[] encrypt(byte[] message, byte[] keyBytes, byte[] ivBytes) throws
        InvalidAlgorithmParameterException,
        InvalidKeyException,
        NoSuchAlgorithmException,
        BadPaddingException,
        IllegalBlockSizeException,
        NoSuchPaddingException {
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        // SecretKeySpec throws IllegalArgumentException for a null or empty key, before any Cipher
        // is created.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes,
                CharShiftDecoder.decode("", (short) (SeedGenerator2.getSeed() ^ 0xffff8331)));
        short seed = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -4195);
        int[] transformationChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            // Transformation code points are shifted up by seed plus index, with no offset.
            transformationChars[length] = codec.encode(IntAdder.add(IntArithmetic.add(seed, length), decoded));
            length = IntAdder.add(length, 1);
        }
        Cipher cipher = Cipher.getInstance(new String(transformationChars, 0, length));
        // Mode 1 is Cipher.ENCRYPT_MODE; if the IV does not fit the transformation, init throws
        // InvalidAlgorithmParameterException.
        cipher.init(1, keySpec, ivSpec);
        // doFinal processes the whole message in one call; the Cipher is local to this call, so
        // separate calls share no cipher state.
        return cipher.doFinal(message);
    }
}
