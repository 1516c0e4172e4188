/*
 * Runs the chip-reading step of revalidation. It takes authentication data from the launching
 * intent, enables NFC foreground dispatch while resumed, and passes each qualifying tag's IsoDep
 * to PassportViewModel.readPassport. The view model's result LiveData drives updateForState, which
 * fades the loading overlay, sets progress text, or moves to the error, confirmation or dashboard
 * screens. Dispatch is enabled in onResume and released in onPause, so tags reach onNewIntent only
 * while this activity is in front.
 */
package app.passport

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import dk.velsator.mobilekey.everyone.R
import io.tpa.tpalib.TPA

class RevalidationChipActivity : BaseActivity() {
    /**
     * Keeps the first element of the received triple unchanged and runs the second and third
     * through OwnerClickListener.rearrangeDigits; onNewIntent reads it, so it must be set in
     * onCreate first.
     */
    lateinit var authData: StringTriple
    /**
     * Null on devices without an NFC adapter; every use goes through a safe call, so dispatch
     * setup and teardown simply do nothing then.
     */
    var nfcAdapter: NfcAdapter? = null
    lateinit var viewModel: PassportViewModel
    lateinit var loadingContainer: View
    lateinit var progressText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenLayout(R.layout.activity_reval_chip)

        // The non-null cast throws if the extra is absent, so the launching screen must always
        // supply the triple.
        val triple = intent.getSerializableExtra(KeyDecoder.decode("", IntCombiner.combine(BuildSeed.current(), -1787).toShort())) as StringTriple
        authData = StringTriple(triple.first, OwnerClickListener.rearrangeDigits(triple.second), OwnerClickListener.rearrangeDigits(triple.third))

        this.loadingContainer = findViewById<View>(R.id.chip_auth_loading_container)!!
        this.progressText = findViewById<TextView>(R.id.chip_progress_text)!!
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        // ViewModelProvider hands back the same PassportViewModel after a configuration change, so
        // a read already in progress keeps reporting to the recreated activity.
        val viewModel = ViewModelProvider(this, factory).get(PassportViewModel::class.java)
        this.viewModel = viewModel
        // Observing with this activity as owner delivers states only while it is at least started.
        this.viewModel.result.observe(this) { updateForState(it) }
        val cancelText = findViewById<TextView>(R.id.cancel_text)!!
        cancelText.setOnClickListener { openDashboard() }
    }

    /**
     * Branches on the enum ordinal, so the declaration order of DispatchTag's constants decides
     * which screen each state opens; any ordinal above 6 only fades the overlay.
     */
    fun updateForState(state: DispatchTag) {
        // Fades the overlay in or out over 200 ms depending on whether the state shows loading.
        val alpha = if (state.showsLoading()) 1.0f else 0.0f
        this.loadingContainer.animate().alpha(alpha).setDuration(200).start()

        when (state.ordinal) {
            0 -> this.progressText.text = getString(R.string.revalidation_chip_read_chip)
            1 -> this.progressText.text = getString(R.string.revalidation_chip_validate_chip)
            2 -> this.progressText.text = getString(R.string.revalidation_chip_validate_passport)
            // The final progress state clears the text instead of showing a message.
            3 -> this.progressText.text = ""
            4 -> {
                val dsc = state.chipError()
                val intent = ErrorActivity.newIntentWithExtras(this, dsc?.name, state.details())
                startActivity(intent)
            }
            // Same error navigation as the previous state, but it first switches the app-wide
            // feature flag on.
            5 -> {
                this.enableFeature()
                val dsc = state.chipError()
                val intent = ErrorActivity.newIntentWithExtras(this, dsc?.name, state.details())
                startActivity(intent)
            }
            // Builds an analytics category and event name by shifting each character code by
            // seed-derived offsets, sends them to TPA, then moves on to the confirmation screen.
            6 -> {
                val seed = RuntimeSeed.current()
                val base = (((-20745).inv() and seed) or (seed.inv() and 0x5108.inv())).toShort().toInt()
                val offset = IntCombiner.combine(RuntimeSeed.current(), -4424).toShort().toInt()
                // The array is sized to the source length and i1 counts the codes written, so the
                // string is built only from the filled part.
                val categoryCodes = IntArray("".length)
                val categoryCursor = StringCursor("")
                var i1 = 0
                while (categoryCursor.hasNext()) {
                    val code = categoryCursor.next()
                    val glyph = CharCodec.of(code)
                    categoryCodes[i1] = glyph.encode(IntSummer.sum(base + i1, glyph.decode(code)) - offset)
                    i1++
                }
                val eventCategory = String(categoryCodes, 0, i1)

                val buildSeed = BuildSeed.current()
                val shift = ((buildSeed or 0xffffd5e2.toInt()) and (buildSeed.inv() or (-10782).inv())).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = StringCursor("")
                var i3 = 0
                while (nameCursor.hasNext()) {
                    val code = nameCursor.next()
                    val glyph = CharCodec.of(code)
                    nameCodes[i3] = glyph.encode(glyph.decode(code) - (shift + i3))
                    i3++
                }
                TPA.trackEvent(eventCategory, String(nameCodes, 0, i3))
                this.openSetupScreen()
            }
        }
    }

    /**
     * Arrives here because the pending intent from onResume is single-top; the intent is dropped
     * unless its action matches, it carries a Tag extra, and the tag lists the required
     * technology.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.action != StringDecoder.decode("", (BuildSeed.current() xor 0xffff808c.toInt()).toShort())) return

        val tagSeed = (ScrambleRandom.nextInt() xor 0xffffbdce.toInt()).toShort().toInt()
        val sessionSeed = ScrambleRandom.nextInt()
        val tagShift = (((-24079).inv() and sessionSeed) or (sessionSeed.inv() and 0x5e0e.inv())).toShort().toInt()
        val tagKeyCodes = IntArray("".length)
        val tagKeyCursor = StringCursor("")
        var i = 0
        while (tagKeyCursor.hasNext()) {
            val code = tagKeyCursor.next()
            val glyph = CharCodec.of(code)
            tagKeyCodes[i] = glyph.encode(glyph.decode(code) - (tagSeed + i) - tagShift)
            i = IntSummer.sum(i, 1)
        }
        // An intent without a tag extra is ignored silently.
        val tag = intent.getParcelableExtra<Tag>(String(tagKeyCodes, 0, i)) ?: return

        val techSeed = IntCombiner.combine(RuntimeSeed.current(), -31801).toShort().toInt()
        val techCodes = IntArray("".length)
        val techCursor = StringCursor("")
        var j = 0
        while (techCursor.hasNext()) {
            val code = techCursor.next()
            val glyph = CharCodec.of(code)
            techCodes[j] = glyph.encode(glyph.decode(code) - IntAdder.add(techSeed + techSeed + techSeed, j))
            j++
        }
        // Checks the tag's technology list before IsoDep.get, which returns null for a tag lacking
        // IsoDep support.
        if (!tag.techList.toList().contains(String(techCodes, 0, j))) return

        val model = this.viewModel
        val data = this.authData

        val isoDep = IsoDep.get(tag)
        // Starts the read with the stored authentication data; progress comes back through the
        // observed result LiveData.
        model.readPassport(data, isoDep)
    }

    override fun onResume() {
        super.onResume()
        // Targets this same activity with SINGLE_TOP so a discovered tag reuses the running
        // instance and is delivered through onNewIntent.
        val intent = Intent(applicationContext, RevalidationChipActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // FLAG_UPDATE_CURRENT makes repeated resumes reuse the pending intent for request code 0
        // with updated contents.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Android matches a tag when it supports every technology in one inner array; here there
        // is a single inner array with one entry.
        val chipArray = arrayOfNulls<Array<String>>(1)
        val techSeed = IntBlender.blend(BuildSeed.current(), -16915).toShort().toInt()
        val techCodes = IntArray("".length)
        val techCursor = StringCursor("")
        var i = 0
        while (techCursor.hasNext()) {
            val code = techCursor.next()
            val glyph = CharCodec.of(code)
            techCodes[i] = glyph.encode(techSeed + techSeed + i + glyph.decode(code))
            i++
        }
        chipArray[0] = arrayOf(String(techCodes, 0, i))

        // Passing null intent filters leaves the tech list as the only match criterion.
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, chipArray)
        // The fragment is replaced on every resume, so the instruction video restarts when the
        // screen returns.
        this.showVideoFragment()
    }

    fun showVideoFragment() {
        val fragmentManager = this.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.chip_auth_video, VideoFragment(R.raw.reval_chip))
        transaction.commit()
    }

    override fun onPause() {
        super.onPause()
        // Android requires foreground dispatch to be released once the activity leaves the
        // foreground; onResume turns it back on.
        this.nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onBackPressed() {
        // Back returns to the MRZ scan screen; CLEAR_TOP reuses an existing instance and finishes
        // the activities above it, this one included, and super is not called.
        val intent = Intent(this, MrzScanActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    fun openSetupScreen() {
        val intent = Intent(this, RevalConfirmationActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    fun openDashboard() {
        val intent = Intent(this, ListingActivity::class.java)
        // CLEAR_TOP brings an existing dashboard forward and finishes the screens stacked on it;
        // the animations run in the reverse order from forward navigation.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out, R.anim.slide_in)
    }

    fun enableFeature() {
        // In this file this is called only for the state with ordinal 5, just before the error
        // screen opens.
        AppSettings.INSTANCE.setFeatureEnabled(true)
    }

    companion object {

        @JvmField
        var text: String = ""

        /**
         * Computes the log tag once at class load by shifting each source character by an offset
         * derived from the runtime seed plus its index.
         */
        init {
            val seed = RuntimeSeed.current()
            val shift = ((seed or 0xffffd076.toInt()) and (seed.inv() or (-12170).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val glyph = CharCodec.of(code)
                codes[i] = glyph.encode(glyph.decode(code) - (IntAdder.add(shift, shift) + i))
                i = IntAdder.add(i, 1)
            }
            text = String(codes, 0, i)
        }

        @JvmStatic
        fun getText(): String {
            return this.text
        }

        @JvmStatic
        fun getLogTag(): String = text

        // Traced when chip authentication starts
        @JvmStatic
        fun prepareSession() {
            // Writes a debug entry under the computed tag.
            Log.d(text, "")
        }

        @JvmStatic
        fun openDashboardFrom(activity: RevalidationChipActivity) {
            activity.openDashboard()
        }
    }
}
