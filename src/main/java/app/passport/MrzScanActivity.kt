/*
 * An MRZ scanning screen that switches between an instruction video with a scan button and a live
 * camera fragment. The cameraActive flag records the current mode, and onResume uses it to restore
 * that mode. When an MRZ is read, the document number and the two dates are bundled and sent to
 * MrzResultActivity. Listeners and other callers reach the view switches through the companion
 * helpers and onToggle.
 */
package app.passport

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import dk.velsator.mobilekey.everyone.R
import org.jmrtd.lds.icao.MRZInfo
import passport.ViewIds

class MrzScanActivity : BaseActivity2(), MrzCallback, ToggleListener {

    /**
     * Set only by showManualView and showCameraView, and read by onResume and onBackPressed.
     */
    private var cameraActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout(R.layout.activity_reval_mrz)
        findViewById<Button>(R.id.scan_btn)!!.setOnClickListener(StartupClickListener(this))
        findViewById<TextView>(R.id.input_manually)!!.setOnClickListener(ClickForwarder6(this))
        findViewById<TextView>(R.id.cancel_text)!!.setOnClickListener(CancelClickListener(this))
        // The activity always opens in manual mode, whatever the previous flag value was.
        showManualView()
    }

    override fun onResume() {
        super.onResume()
        if (!cameraActive) {
            showManualView()
        } else {
            showCameraView()
        }
    }

    /**
     * While the camera is shown, Back returns to the instruction video instead of closing the
     * activity.
     */
    override fun onBackPressed() {
        if (cameraActive) {
            showManualView()
        }
    }

    fun showManualView() {
        cameraActive = false
        findViewById<TextView>(ViewIds.SCAN_TEXT)!!.setText(R.string.scan_the_code)
        val button = findViewById<AppCompatButton>(ViewIds.SCAN_BTN)!!
        button.visibility = AppCompatButton.VISIBLE
        // A new VideoFragment that plays R.raw.reval_mrz replaces whatever is in the container.
        val fragment = VideoFragment(R.raw.reval_mrz)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    fun showCameraView() {
        cameraActive = true
        val button = findViewById<AppCompatButton>(ViewIds.SCAN_BTN)!!
        // INVISIBLE hides the button but keeps its layout space, so the layout does not shift
        // between the two modes.
        button.visibility = AppCompatButton.INVISIBLE
        findViewById<TextView>(ViewIds.SCAN_TEXT)!!.setText(R.string.place_as_directed)

        // Each call creates a new MrzCameraFragment, so switching back to the camera starts a new
        // frame processor.
        val fragment = MrzCameraFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    fun openSettings() {
        val intent = Intent(this, ManualMrzInputActivity::class.java)

        startActivity(intent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onMrzScanned(info: MRZInfo) {
        // Holds the document number with the birth and expiry dates, each date passed through
        // OwnerClickListener.rearrangeDigits.
        val document = StringTriple(
            info.documentNumber,
            OwnerClickListener.rearrangeDigits(info.dateOfBirth),
            OwnerClickListener.rearrangeDigits(info.dateOfExpiry)
        )

        val revalIntent = Intent(this, MrzResultActivity::class.java)
        val seed = ScrambleRandom.nextInt()
        // The extra key is produced at runtime by StringCodec.decode from values derived from
        // ScrambleRandom and IntMixer.mix.
        revalIntent.putExtra(
            StringCodec.decode(
                "",
                ((seed or 0xffff83a8.toInt()) and (seed.inv() or (-31832).inv())).toShort(),
                IntMixer.mix(ScrambleRandom.nextInt(), -1473).toShort()
            ),
            document
        )

        startActivity(revalIntent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onScanCancelled() {}

    fun openHome() {
        val intent = Intent(this, ListingActivity::class.java)
        // With CLEAR_TOP, if ListingActivity is already in the task, the activities above it are
        // finished. The animations are swapped so the transition runs in the opposite direction.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out, R.anim.slide_in)
    }

    /**
     * Static entry points so click listeners can switch the view or open manual input.
     */
    companion object {
        @JvmStatic
        fun callShowCamera(activity: MrzScanActivity) {
            activity.showCameraView()
        }

        @JvmStatic
        fun callOpenSettings(activity: MrzScanActivity) {
            activity.openSettings()
        }
    }

    override fun onToggle(active: Boolean) {
        if (active) {
            showCameraView()
        } else {
            showManualView()
        }
    }
}
