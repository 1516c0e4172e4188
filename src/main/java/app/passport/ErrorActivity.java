/*
 * Shows one error screen whose message and button behaviour are chosen from an error code carried
 * in the starting Intent. The static initializer builds sets of known codes when the class loads.
 * onCreate reads the code extra, reports it through TPA.trackEvent, and tests the sets in a fixed
 * order, so the first set that contains the code picks one show method. Each show method sets the
 * message and may swap the button's listener, hide the button or set returnToStart, which
 * onBackPressed reads. newIntent and newIntentWithExtras build the starting Intent, and the public
 * on...Click methods give outside listener objects a way into the private navigation methods.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.common.collect.ImmutableSet;

import dk.velsator.mobilekey.everyone.R;
import io.tpa.tpalib.TPA;

public class ErrorActivity extends BaseActivity2 {

    /**
     * Looked up from error_text in onCreate; every show method writes to it, so they can only run
     * after the findViewById calls.
     */
    public TextView mMessageView;
    /**
     * The one action button; onCreate gives it the plain finish listener and several show methods
     * later replace its listener, text or visibility.
     */
    public Button  mActionButton;

    /**
     * This class never assigns it, so it depends on the inject(this) call in onCreate or another
     * outside writer; resetAndOpenLogin and clearSessionAndExit wipe all of its entries.
     */
    public SharedPreferences preferences;
    /**
     * Read only in clearSessionAndExit, where isActive() decides whether enrolmentSession is
     * locked.
     */
    public KeyActivationState enrolmentManager;
    /**
     * Locked in clearSessionAndExit only while enrolmentManager reports active; a failure there is
     * swallowed.
     */
    public SessionStore     enrolmentSession;

    /** When true: onBackPressed() finishes the entire task. */
    public boolean returnToStart = false;

    public static final String EMPTY_TAG_KEY;
    public static final String EMPTY_EXTRA_KEY;
    public static final ImmutableSet<String> connectionErrorCodes;
    public static final ImmutableSet<String> notFoundCodes;
    public static final ImmutableSet<String> rerunCodes;
    public static final ImmutableSet<String> reenrolCodes;
    public static final ImmutableSet<String> reenrolRevokedCodes;
    public static final ImmutableSet<String> revalidationCodes;
    public static final ImmutableSet<String> reinstallCodes;
    public static final ImmutableSet<String> updateNeededCodes;
    public static final ImmutableSet<String> chipReadErrorCodes;
    public static final ImmutableSet<String> chipRevalidationCodes;
    public static final ImmutableSet<String> nfcUnsupportedCodes;
    public static final ImmutableSet<String> cloneDetectionCodes;
    public static final ImmutableSet<String> nfcDisabledCodes;
    public static final ImmutableSet<String> sessionExpiredCodes;
    public static final ImmutableSet<String> alreadyRegisteredCodes;
    public static final ImmutableSet<String> healthCheckCodes;
    public static final ImmutableSet<String> biometricCodes;
    public static final ImmutableSet<String> otherErrorCodes;

    // Decodes the obfuscated error code strings at class load time.
    static {
        // Each key below is a seed mixed with a constant. A form like (C & s) | (~s & ~C) equals
        // ~(s ^ C), and the (s | ~C) & (~s | C) form on the next key reduces to the same
        // complement of s XOR C.
        int tagSeed = SeedGenerator3.getCachedSeed();
        EMPTY_TAG_KEY = PassportWebViewClient.decodeString("", (short) (~-17161 & tagSeed | ~tagSeed & ~0x4308));
        int extraKeySeed = ScrambleRandom.nextInt();
        int extraOffsetSeed = ScrambleRandom.nextInt();
        EMPTY_EXTRA_KEY = DispatchTask.decodeText("", (short) ((extraKeySeed | 0xffffea11) & (~extraKeySeed | ~-5615)),
                (short) ((extraOffsetSeed | 0xffff83ff) & (~extraOffsetSeed | ~-31745)));

        // For each code point the loop subtracts (k & k) + (k | k) + i, which is 2k + i, from the
        // mapped index. For example, k = 3 at position i = 2 lowers the index by 8.
        short connectionKey = (short) IntMixer.mix(SeedGenerator.nextSeed(), 20120);
        int[] connectionChars = new int["".length()];
        CodePointReader connectionReader = new CodePointReader("");
        int connectionLength = 0;
        while (connectionReader.hasNext()) {
            int codePoint = connectionReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            connectionChars[connectionLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - AddOps.add((connectionKey & connectionKey) + (connectionKey | connectionKey), connectionLength));
            connectionLength = PlusOps.plus(connectionLength, 1);
        }
        // The connection set holds the loop's result plus one string from
        // RevokeCallback4.decodeString. If both come out equal, ImmutableSet keeps only one.
        connectionErrorCodes = ImmutableSet.of(new String(connectionChars, 0, connectionLength),
                RevokeCallback4.decodeString("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffff91ee)));

        int notFoundSeed = SeedGenerator2.getSeed();
        // Same identity as above: this key is ~(seed ^ 0x2474).
        short notFoundKey = (short) (~-9333 & notFoundSeed | ~notFoundSeed & ~0x2474);
        int[] notFoundChars = new int["".length()];
        CodePointReader notFoundReader = new CodePointReader("");
        int notFoundLength = 0;
        while (notFoundReader.hasNext()) {
            int codePoint = notFoundReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // The shift here is added rather than subtracted and equals 3k + i. For example, k = 1
            // at i = 4 raises the index by 7.
            notFoundChars[notFoundLength] = mapper.fromIndex(
                    AddOps.add(SumOps.sum(SumOps.sum(notFoundKey + notFoundKey, notFoundKey), notFoundLength), value));
            notFoundLength = SumOps.sum(notFoundLength, 1);
        }
        notFoundCodes = ImmutableSet.of(new String(notFoundChars, 0, notFoundLength));

        String rerunFirst = DecoderRunner.decodeString("", (short) IntCombiner.combine(SeedGenerator2.getSeed(), -10790));
        short rerunKey = (short) IntMixer.mix(ScrambleRandom.nextInt(), -14042);
        short rerunOffset = (short) IntMixer.mix(ScrambleRandom.nextInt(), -23201);
        int[] rerunChars = new int["".length()];
        CodePointReader rerunReader = new CodePointReader("");
        int rerunLength = 0;
        while (rerunReader.hasNext()) {
            int codePoint = rerunReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // sum starts at key + position, and the inner loop then adds value without the +
            // operator.
            int sum = AddOps.add(rerunKey, rerunLength);
            // Carry-propagation addition: XOR gives the bits without carry, AND shifted left gives
            // the carries, and the loop repeats until no carry is left. For example, 5 + 3 goes
            // (6, carry 2) to (4, carry 4) to (0, carry 8) to (8, carry 0), ending with 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The offset is added after key, position and value, so each character moves by key +
            // i + offset in index space.
            rerunChars[rerunLength] = mapper.fromIndex(PlusOps.plus(sum, rerunOffset));
            rerunLength = AddOps.add(rerunLength, 1);
        }
        rerunCodes = ImmutableSet.of(rerunFirst, new String(rerunChars, 0, rerunLength));

        // An empty array that fills the trailing varargs slot of ImmutableSet.of, so reenrolCodes
        // gets exactly the six strings built below, fewer if any of them are equal.
        String[] reenrolExtra = new String[0];
        short reenrolKey = (short) IntMixer.mix(SeedGenerator2.getSeed(), -10924);
        int[] reenrolChars = new int["".length()];
        CodePointReader reenrolReader = new CodePointReader("");
        int reenrolLength = 0;
        while (reenrolReader.hasNext()) {
            int codePoint = reenrolReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // sum begins at 2k, and the carry loop adds the position, so the shift is 2k + i on
            // top of value.
            int sum = AddOps.add(reenrolKey, reenrolKey);
            int addend = reenrolLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            reenrolChars[reenrolLength] = mapper.fromIndex(sum + value);
            reenrolLength++;
        }
        String reenrolFirst = new String(reenrolChars, 0, reenrolLength);
        short reenrolSecondKey = (short) (ScrambleRandom.nextInt() ^ 0xfffff874);
        int reenrolSecondSeed = ScrambleRandom.nextInt();
        String reenrolSecond = ClickForwarder.transform("", reenrolSecondKey,
                (short) (~-17333 & reenrolSecondSeed | ~reenrolSecondSeed & ~0x43b4));
        String reenrolThird = ErrorConsumer.decodeString("", (short) IntMixer.mix(ScrambleRandom.nextInt(), -582),
                (short) IntBlender.blend(ScrambleRandom.nextInt(), -15343));
        int reenrolFourthSeed = ScrambleRandom.nextInt();
        // This key works out to ~(seed ^ 0x9dc), and the loop below subtracts key + position from
        // each index.
        short reenrolFourthKey = (short) (~-2525 & reenrolFourthSeed | ~reenrolFourthSeed & ~0x9dc);
        int[] reenrolFourthChars = new int["".length()];
        CodePointReader reenrolFourthReader = new CodePointReader("");
        int reenrolFourthLength = 0;
        while (reenrolFourthReader.hasNext()) {
            int codePoint = reenrolFourthReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            reenrolFourthChars[reenrolFourthLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - AddOps.add(reenrolFourthKey, reenrolFourthLength));
            reenrolFourthLength = SumOps.sum(reenrolFourthLength, 1);
        }
        String reenrolFourth = new String(reenrolFourthChars, 0, reenrolFourthLength);
        short reenrolFifthKey = (short) IntCombiner.combine(SeedGenerator2.getSeed(), -9506);
        short reenrolFifthOffset = (short) (SeedGenerator2.getSeed() ^ 0xffffed62);
        int[] reenrolFifthChars = new int["".length()];
        CodePointReader reenrolFifthReader = new CodePointReader("");
        int reenrolFifthLength = 0;
        while (reenrolFifthReader.hasNext()) {
            int codePoint = reenrolFifthReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // (k & i) + (k | i) equals k + i, so each index drops by k + i and then by the offset.
            reenrolFifthChars[reenrolFifthLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - ((reenrolFifthKey & reenrolFifthLength) + (reenrolFifthKey | reenrolFifthLength)) - reenrolFifthOffset);
            // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 and i = 3 gives 1 +
            // 3.
            reenrolFifthLength = (reenrolFifthLength & 1) + (reenrolFifthLength | 1);
        }
        String reenrolFifth = new String(reenrolFifthChars, 0, reenrolFifthLength);
        short reenrolSixthKey = (short) (ScrambleRandom.nextInt() ^ 0xffffd4da);
        int[] reenrolSixthChars = new int["".length()];
        CodePointReader reenrolSixthReader = new CodePointReader("");
        int reenrolSixthLength = 0;
        while (reenrolSixthReader.hasNext()) {
            int codePoint = reenrolSixthReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Subtracts 2k + i, since (k & k) + (k | k) is k + k.
            reenrolSixthChars[reenrolSixthLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - PlusOps.plus((reenrolSixthKey & reenrolSixthKey) + (reenrolSixthKey | reenrolSixthKey), reenrolSixthLength));
            // Increments the position by one with the same carry-propagation addition.
            int carry = 1;
            while (carry != 0) {
                int partial = reenrolSixthLength ^ carry;
                carry = (reenrolSixthLength & carry) << 1;
                reenrolSixthLength = partial;
            }
        }
        // ImmutableSet.of with six elements plus the empty varargs array. Equal strings collapse
        // into one entry, and iteration keeps first-insertion order.
        reenrolCodes = ImmutableSet.of(reenrolFirst, reenrolSecond, reenrolThird, reenrolFourth, reenrolFifth,
                new String(reenrolSixthChars, 0, reenrolSixthLength), reenrolExtra);

        reenrolRevokedCodes = ImmutableSet.of(RevokeCallback4.decodeString("", (short) IntCombiner.combine(SeedGenerator2.getSeed(), -27789)));

        String revalidationFirst = TextDecoder.decode("", (short) IntCombiner.combine(SeedGenerator3.getCachedSeed(), -8770));
        String revalidationSecond = DecoderRunner.decodeString("", (short) IntCombiner.combine(ScrambleRandom.nextInt(), -29615));
        int revalidationThirdSeed = SeedGenerator.nextSeed();
        // ~21938 is ~0x55b2, so (~C & s) | (~s & C) is plain s XOR 0x55b2, with no complement this
        // time.
        short revalidationThirdKey = (short) (~21938 & revalidationThirdSeed | ~revalidationThirdSeed & 0x55b2);
        short revalidationThirdOffset = (short) (SeedGenerator.nextSeed() ^ 0x986);
        int[] revalidationThirdChars = new int["".length()];
        CodePointReader revalidationThirdReader = new CodePointReader("");
        int revalidationThirdLength = 0;
        while (revalidationThirdReader.hasNext()) {
            int codePoint = revalidationThirdReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Adds key + position + index + offset, with no subtraction in this variant.
            revalidationThirdChars[revalidationThirdLength] = mapper.fromIndex(AddOps.add(
                    AddOps.add(revalidationThirdKey + revalidationThirdLength, mapper.toIndex(codePoint)), revalidationThirdOffset));
            int carry = 1;
            while (carry != 0) {
                int partial = revalidationThirdLength ^ carry;
                carry = (revalidationThirdLength & carry) << 1;
                revalidationThirdLength = partial;
            }
        }
        String revalidationThird = new String(revalidationThirdChars, 0, revalidationThirdLength);
        String revalidationFourth = StringUnscrambler.unscramble("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffcf11));
        int revalidationFifthSeed = SeedGenerator2.getSeed();
        short revalidationFifthKey = (short) (~-27458 & revalidationFifthSeed | ~revalidationFifthSeed & ~0x6b41);
        short revalidationFifthOffset = (short) IntBlender.blend(SeedGenerator2.getSeed(), -14237);
        int[] revalidationFifthChars = new int["".length()];
        CodePointReader revalidationFifthReader = new CodePointReader("");
        int revalidationFifthLength = 0;
        while (revalidationFifthReader.hasNext()) {
            int codePoint = revalidationFifthReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Subtracts key + position first; the next line then adds the offset through (a & b) +
            // (a | b), which equals a + b.
            int shifted = mapper.toIndex(codePoint) - AddOps.add(revalidationFifthKey, revalidationFifthLength);
            revalidationFifthChars[revalidationFifthLength] = mapper.fromIndex(
                    (shifted & revalidationFifthOffset) + (shifted | revalidationFifthOffset));
            revalidationFifthLength = (revalidationFifthLength & 1) + (revalidationFifthLength | 1);
        }
        revalidationCodes = ImmutableSet.of(revalidationFirst, revalidationSecond, revalidationThird, revalidationFourth,
                new String(revalidationFifthChars, 0, revalidationFifthLength));

        // The reinstall set holds a single string from ErrorConsumer.decodeString keyed by two
        // seeds.
        reinstallCodes = ImmutableSet.of(ErrorConsumer.decodeString("", (short) (SeedGenerator2.getSeed() ^ 0xffff966d),
                (short) (SeedGenerator2.getSeed() ^ 0xffff9f33)));

        short updateFirstKey = (short) IntMixer.mix(SeedGenerator3.getCachedSeed(), -26219);
        int[] updateFirstChars = new int["".length()];
        CodePointReader updateFirstReader = new CodePointReader("");
        int updateFirstLength = 0;
        while (updateFirstReader.hasNext()) {
            int codePoint = updateFirstReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // sum becomes key + position through the carry loop, and the character index is then
            // lowered by that sum.
            int sum = updateFirstKey;
            int addend = updateFirstLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            updateFirstChars[updateFirstLength] = mapper.fromIndex(value - sum);
            int carry = 1;
            while (carry != 0) {
                int partial = updateFirstLength ^ carry;
                carry = (updateFirstLength & carry) << 1;
                updateFirstLength = partial;
            }
        }
        String updateFirst = new String(updateFirstChars, 0, updateFirstLength);
        short updateSecondKey = (short) (ScrambleRandom.nextInt() ^ 0xffffcbe1);
        short updateSecondOffset = (short) (ScrambleRandom.nextInt() ^ 0xffff91e3);
        int[] updateSecondChars = new int["".length()];
        CodePointReader updateSecondReader = new CodePointReader("");
        int updateSecondLength = 0;
        while (updateSecondReader.hasNext()) {
            int codePoint = updateSecondReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Subtracts key + position and then the offset, and the position steps by one through
            // the (i & 1) + (i | 1) form.
            updateSecondChars[updateSecondLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - (updateSecondKey + updateSecondLength) - updateSecondOffset);
            updateSecondLength = (updateSecondLength & 1) + (updateSecondLength | 1);
        }
        updateNeededCodes = ImmutableSet.of(updateFirst, new String(updateSecondChars, 0, updateSecondLength));

        // These sets hold FlowStep constant names, so a code matches only when the sender passed
        // that constant's name(). Renaming an enum constant changes which codes match.
        chipReadErrorCodes   = ImmutableSet.of(FlowStep.q.name(), FlowStep.c.name());
        chipRevalidationCodes = ImmutableSet.of(FlowStep.p.name());
        nfcUnsupportedCodes   = ImmutableSet.of(FlowStep.R.name(), FlowStep.Q.name());
        cloneDetectionCodes   = ImmutableSet.of(FlowStep.x.name());
        nfcDisabledCodes      = ImmutableSet.of(FlowStep.H.name());
        sessionExpiredCodes   = ImmutableSet.of(FlowStep.M.name());
        alreadyRegisteredCodes = ImmutableSet.of(FlowStep.K.name());
        healthCheckCodes = ImmutableSet.of(FlowStep.A.name());
        biometricCodes = ImmutableSet.of(FlowStep.D.name());

        // Plain XOR key; the loop subtracts 2k + i, as PlusOps.plus(k, k) and then SumOps.sum with
        // the position build it.
        short otherKey = (short) (SeedGenerator.nextSeed() ^ 0x16c1);
        int[] otherChars = new int["".length()];
        CodePointReader otherReader = new CodePointReader("");
        int otherLength = 0;
        while (otherReader.hasNext()) {
            int codePoint = otherReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            otherChars[otherLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - SumOps.sum(PlusOps.plus(otherKey, otherKey), otherLength));
            int carry = 1;
            while (carry != 0) {
                int partial = otherLength ^ carry;
                carry = (otherLength & carry) << 1;
                otherLength = partial;
            }
        }
        otherErrorCodes = ImmutableSet.of(new String(otherChars, 0, otherLength));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((MobileKeyApp) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_error);

        mActionButton = findViewById(R.id.error_btn);
        mMessageView  = findViewById(R.id.error_text);
        // The default listener just finishes. It is set before the dispatch below so that show
        // methods can override it.
        mActionButton.setOnClickListener(this::dismissError);

        // The code comes from an extra whose key is built by AnimatedCollapse.transformText;
        // newIntent has to write under the same key. A missing extra yields null, which no
        // ImmutableSet contains, so that case reaches showGenericError.
        String errorCode = getIntent().getStringExtra(AnimatedCollapse.transformText("", (short) IntCombiner.combine(SeedGenerator3.getCachedSeed(), -23814), (short) (SeedGenerator3.getCachedSeed() ^ 0xffffcab5)));
        short extraKey = (short) (SeedGenerator2.getSeed() ^ 0xffffb2c2);
        int[] extraChars = new int["".length()];
        CodePointReader extraReader = new CodePointReader("");
        int extraLength = 0;
        while (extraReader.hasNext()) {
            int codePoint = extraReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // sum begins at extraKey and the carry loop adds extraKey again; each index then rises
            // by 2 * extraKey + position.
            int sum = extraKey;
            int addend = extraKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            extraChars[extraLength] = mapper.fromIndex(SumOps.sum(PlusOps.plus(sum, extraLength), value));
            extraLength++;
        }
        getIntent().getStringExtra(new String(extraChars, 0, extraLength));

        int trackSeed = ScrambleRandom.nextInt();
        // Sends a tracking event with the raw error code before the screen is set up, so even
        // unknown codes are recorded.
        TPA.trackEvent(ClickForwarder.transform("", (short) (~-15227 & trackSeed | ~trackSeed & ~0x3b7a), (short) (ScrambleRandom.nextInt() ^ 0xffffb2cd)), errorCode);

        // First match wins: a code in more than one set is handled by whichever branch comes
        // earlier in this chain, so reordering branches changes behaviour.
        if (connectionErrorCodes.contains(errorCode)) {
            showConnectionError();
        } else if (notFoundCodes.contains(errorCode)) {
            showNotFound();
        } else if (rerunCodes.contains(errorCode)) {
            showRerun();
        } else if (reenrolCodes.contains(errorCode)) {
            showReenrol();
        } else if (reenrolRevokedCodes.contains(errorCode)) {
            showReenrolRevoked();
        } else if (reinstallCodes.contains(errorCode)) {
            showReinstall();
        } else if (updateNeededCodes.contains(errorCode)) {
            showUpdateNeeded();
        } else if (nfcUnsupportedCodes.contains(errorCode)) {
            showChipAccessDenied();
        } else if (chipReadErrorCodes.contains(errorCode)) {
            showChipReadError();
        } else if (chipRevalidationCodes.contains(errorCode)) {
            showChipRevalidationError();
        } else if (cloneDetectionCodes.contains(errorCode)) {
            showCloneDetectionNotSupported();
        } else if (alreadyRegisteredCodes.contains(errorCode)) {
            showSessionExpired();
        } else if (healthCheckCodes.contains(errorCode)) {
            showAlreadyRegistered();
        } else if (nfcDisabledCodes.contains(errorCode)) {
            showNfcNotSupported();
        } else if (sessionExpiredCodes.contains(errorCode)) {
            showNfcDisabled();
        } else if (biometricCodes.contains(errorCode)) {
            showHealthCheckFailed();
        } else if (otherErrorCodes.contains(errorCode)) {
            showBiometricError();
        } else {
            showGenericError();
        }
    }

    /**
     * Default handler set in onCreate, used by every show method that does not replace the
     * listener.
     */
    private void dismissError(final View view) { finish(); }

    private void showGenericError() {
        mMessageView.setText(getString(R.string.confirmation_error_generic));
    }

    private void showChipReadError() {
        mMessageView.setText(R.string.revalidation_chip_invalid_read_error);
    }

    private void showChipRevalidationError() {
        mMessageView.setText(R.string.revalidation_chip_revalidation_error);
        mActionButton.setOnClickListener(new ClickForwarder(this));
    }

    private void openHomeAgain(final View view) {
        Intent intent = new Intent(this, ListingActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing ListingActivity in the task is brought forward
        // and the activities above it, this one included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Called right after startActivity so the animation applies to that transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_in);
    }

    private void showChipAccessDenied() {
        mMessageView.setText(R.string.revalidation_chip_access_denied);
        mActionButton.setOnClickListener(new ViewClickForwarder(this));
    }

    private void showNfcNotSupported() {
        mMessageView.setText(R.string.revalidation_nfc_not_supported);
        mActionButton.setOnClickListener(new ErrorCloseTapClickListener(this));
    }

    private void showNfcDisabled() {
        mMessageView.setText(R.string.revalidation_nfc_disabled);
        // Replaces the default listener with one that also only finishes.
        mActionButton.setOnClickListener(this::dismissNfcError);
    }

    private void openYqScreen(final View view) {
        Intent intent = new Intent(this, MrzScanActivity.class);
        // Clears back to an existing MrzScanActivity if one is in the task, otherwise starts a new
        // one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out, R.anim.slide_in);
    }

    private void showHealthCheckFailed() {
        mMessageView.setText(R.string.revalidation_health_check_failed);
        mActionButton.setOnClickListener(new ErrorOpenStartClickListener(this));
    }

    /**
     * Starts IntroActivity without flags and then finishes this screen. clearSessionAndExit posts
     * it to the main looper, so it runs on the main thread.
     */
    private void openLoginScreen() {
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }

    private void showCloneDetectionNotSupported() {
        mMessageView.setText(R.string.revalidation_clone_detection_not_supported);
        mActionButton.setOnClickListener(new ClickHandler(this));
    }

    private void openHomeFromRegistered(final View view) {
        Intent intent = new Intent(this, ListingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_in);
    }

    private void showAlreadyRegistered() {
        mMessageView.setText(R.string.revalidation_already_registered);
        // The listener object receives this activity, which is how it can reach the public
        // on...Click forwarders further down.
        mActionButton.setOnClickListener(new AlreadyRegisteredClickListener(this));
    }

    private void showSessionExpired() {
        mMessageView.setText(R.string.revalidation_session_expired);
        mActionButton.setOnClickListener(new ClickListenerAdapter(this));
    }

    private void closeActivity(final View view) { finish(); }

    private void closeOnTap(final View view) { finish(); }

    private void showConnectionError() {
        mMessageView.setText(R.string.confirmaiton_error_connection);
    }
    private void showNotFound()  {
        mMessageView.setText(R.string.error_not_found);
    }

    private void showRerun() {
        mMessageView.setText(R.string.error_rerun);
    }

    private void showReenrol()  {
        mMessageView.setText(R.string.error_reenrol);
        mActionButton.setText(R.string.error_reenrol_btn);
        // Changes both label and listener, so the button restarts enrolment instead of closing.
        mActionButton.setOnClickListener(ErrorActivity.this::restartEnrolment);
    }
    private void restartEnrolment(final View view) {
        // Disabling first stops a second tap from starting another background thread while the
        // first is still running.
        mActionButton.setEnabled(false);
        // The work runs on a new thread rather than on the main thread, so the button stays
        // disabled until the activity finishes.
        new Thread(new ClearSessionRunner(this)).start();
    }

    private void showReenrolRevoked() {
        mMessageView.setText(R.string.error_reenrol_revoked);
        mActionButton.setText(R.string.error_reenrol_btn);
        // Same label as showReenrol, but tapping goes to a different listener object.
        mActionButton.setOnClickListener(new XmlResponseParser(this));
    }
    private void resetAndOpenLogin(final View view) {
        mActionButton.setEnabled(false);
        // apply() writes asynchronously, so the activity can move on without waiting for storage.
        preferences.edit().clear().apply();
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }

    private void showBiometricError() {
        mMessageView.setText(R.string.error_biometric);
    }

    private void showUpdateNeeded()  {
        mMessageView.setText(R.string.error_update_needed_android);
        // Hiding the button leaves the back key as the only exit, and the next line makes that
        // exit finish the whole task.
        mActionButton.setVisibility(View.GONE);
        returnToStart = true;
    }

    private void showReinstall()  {
        mMessageView.setText(R.string.error_reinstall);
        // Same exit path as showUpdateNeeded: no button, and back finishes the task.
        mActionButton.setVisibility(View.GONE);
        returnToStart = true;
    }

    /**
     * Clears all stored preferences and the active session, then returns to the login
     * screen on the main thread. Exceptions while locking the session are ignored.
     */
    private void clearSessionAndExit() {
        // commit() blocks until the write is stored, unlike apply() in resetAndOpenLogin, so
        // preferences are cleared before the session is locked.
        preferences.edit().clear().commit();
        try {
            // The session is locked only while the manager reports it active.
            if (enrolmentManager.isActive()) {
                enrolmentSession.lock();
            }
        } catch (Exception ignored) {}
        // Posting to the main looper makes openLoginScreen run on the main thread whichever thread
        // calls this method.
        new Handler(Looper.getMainLooper()).post(this::openLoginScreen);
    }

    @Override
    public void onBackPressed() {
        // When returnToStart is false the press is consumed, super is not called and the screen
        // stays open.
        if (returnToStart) {
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
        }
    }

    /**
     * Creates a new Intent to display an error.
     *
     * @param packageContext A Context of the application package implementing this class.
     * @param errorCode      An ErrorCode for the activity.
     * @return an Intent to start ErrorActivity
     */
    public static final Intent newIntent(final Context packageContext, final String errorCode) {
        final Intent intent = new Intent(packageContext, ErrorActivity.class);
        // CLEAR_TOP with SINGLE_TOP means that if an ErrorActivity is already on top of the task,
        // Android delivers this intent to it through onNewIntent instead of creating a new
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The key for the code extra is built here by RevokeCallback4.decodeString, and onCreate
        // reads the code back with a key from AnimatedCollapse.transformText.
        intent.putExtra(RevokeCallback4.decodeString("", (short) IntBlender.blend(SeedGenerator.nextSeed(), 22440)), errorCode);
        return intent;
    }

    /**
     * Creates a new Intent to display an error with additional information.
     *
     * @param packageContext A Context of the application package implementing this class.
     * @param errorCode      An ErrorCode for the activity.
     * @param data           Additional data passed as a second extra
     * @return an Intent to start ErrorActivity
     */
    public static final Intent newIntentWithExtras(final Context packageContext, final String errorCode, final String data) {
        final Intent intent = new Intent(packageContext, ErrorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        short errorKey = (short) IntMixer.mix(SeedGenerator.nextSeed(), 2190);
        int[] errorChars = new int["".length()];
        CodePointReader errorReader = new CodePointReader("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // sum becomes 2k through the carry loop, shifted makes it 3k, and each index then
            // rises by 3k + position.
            int sum = errorKey;
            int addend = errorKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int shifted = SumOps.sum(sum, errorKey);
            errorChars[errorLength] = mapper.fromIndex(SumOps.sum((shifted & errorLength) + (shifted | errorLength), value));
            errorLength = AddOps.add(errorLength, 1);
        }
        // The error code goes in under the key built by the loop above.
        intent.putExtra(new String(errorChars, 0, errorLength), errorCode);
        short dataKey = (short) IntCombiner.combine(SeedGenerator.nextSeed(), 6443);
        int[] dataChars = new int["".length()];
        CodePointReader dataReader = new CodePointReader("");
        int dataLength = 0;
        while (dataReader.hasNext()) {
            int codePoint = dataReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // Each index rises by dataKey + position before mapping back.
            dataChars[dataLength] = mapper.fromIndex(AddOps.add(dataKey, dataLength) + value);
            dataLength = AddOps.add(dataLength, 1);
        }
        // The second extra holds the caller's data string under its own loop-built key.
        intent.putExtra(new String(dataChars, 0, dataLength), data);
        return intent;
    }

    /**
     * Public forwarders let listener objects built with this activity call the private navigation
     * methods.
     */
    public void onOpenHomeAgainClick(View v) { openHomeAgain(v); }

    public void onOpenStartClick(View v) { openStartScreen(v); }

    public void onOpenMainClick(View v) { openMainScreen(v); }

    public void onResetClick(View v) { resetAndOpenLogin(v); }

    public void onCloseClick(View v) { closeActivity(v); }

    public void onOpenHomeFromRegisteredClick(View v) { openHomeFromRegistered(v); }

    public void onLoginClick() { openLoginScreen(); }

    public void onOpenYqClick(View v) { openYqScreen(v); }

    public void onClearSessionClick() { clearSessionAndExit(); }

    public void onCloseTapClick(View v) { closeOnTap(v); }

    /**
     * Builds the same intent, flag and animation as openHomeAgain and openMainScreen.
     */
    private void openStartScreen(View v) {
        Intent intent = new Intent(this, ListingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_in);
    }

    /**
     * Listener for showNfcDisabled; it only finishes, like dismissError.
     */
    private void dismissNfcError(View v) {
        finish();
    }

    private void openMainScreen(View v) {
        Intent intent = new Intent(this, ListingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_in);
    }
}
