/*
 * A camera preview fragment that passes frames to a recognizer and reports scanned results to its
 * host activity. A CameraFrameProcessor exists only between onResume and onPause, so the static
 * accessor returns null at other times. The listener is taken from the host in onAttach and
 * cleared in onDetach. Rx subscriptions are collected in disposables and released once the view is
 * destroyed.
 */
package app.passport

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.velsator.mobilekey.everyone.R
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.view.CameraView
import io.reactivex.disposables.CompositeDisposable
import passport.ViewIds

class MrzCameraFragment : CameraPreviewFragment() {
    var disposables = CompositeDisposable()
        private set

    /**
     * Set in onResume and cleared in onPause, so it is non-null only while the fragment is
     * resumed.
     */
    private var frameProcessor: CameraFrameProcessor? = null
    var ready = false

    var listener: MrzCallback? = null

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each call returns a new PreviewFrameProcessor bound to this fragment.
     */
    override fun getFrameProcessor(): FrameProcessor {
        return PreviewFrameProcessor(this)
    }

    override fun getCameraView(): CameraView {
        // Needs the inflated view, so it must not be called before onCreateView or after
        // onDestroyView.
        return requireView().findViewById<CameraView>(ViewIds.CAMERA_PREVIEW)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera_mrz, container, false)
    }

    /**
     * An empty list, so the base class is asked for no permissions from this fragment.
     */
    override fun getRequiredPermissions(): ArrayList<String> {
        return arrayListOf()
    }

    override fun onPermissionsResolved(granted: ArrayList<String>, denied: ArrayList<String>) {}

    override fun onResume() {
        // Assigned before super.onResume so the processor is already in place when the base class
        // resumes.
        frameProcessor = createFrameProcessor()
        super.onResume()
    }

    override fun onPause() {
        // The recognizer is closed before the reference is dropped, so a paused fragment holds no
        // open recognizer.
        frameProcessor?.closeRecognizer()
        frameProcessor = null
        super.onPause()
    }

    override fun onDestroyView() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements MrzCallback, so with any other host it
        // stays null.
        if (activity is MrzCallback) {
            listener = activity as MrzCallback
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    fun createFrameProcessor() = CameraFrameProcessor(ScanResultCallback(this))

    // The rotation of the camera image, found when the camera was opened
    fun getAnalysisSettings(): Int = getCameraId()

    companion object {
        @JvmStatic
        fun getFrameProcessor(fragment: MrzCameraFragment): ImageAnalyzer<*>? = fragment.frameProcessor
    }
}

fun getListener(fragment: MrzCameraFragment): MrzCallback? = fragment.listener
