/*
 * Base fragment that shows a Fotoapparat camera preview once the permission checked by
 * checkCameraPermission is held, leaving the view, frame processor and extra permissions to
 * subclasses. In onViewCreated, if that permission is held, it stores findCameraId's orientation
 * angle, builds the camera through initCamera and starts it; otherwise it requests permissions.
 * onRequestPermissionsResult splits the results, tells a ToggleListener host activity about that
 * one permission and passes both lists to onPermissionsResolved. onPause stops and discards the
 * instance so a later initCamera builds a fresh one, and destroying the view clears the optional
 * cache.
 */
package app.passport

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.off
import io.fotoapparat.view.CameraView
import io.tpa.tpalib.TPA

import java.util.ArrayList
import java.util.HashMap

abstract class CameraPreviewFragment : Fragment(), ActivityCompat.OnRequestPermissionsResultCallback {

    abstract fun getCameraView(): CameraView

    /**
     * Extra permissions to request; requestCameraPermissions adds the checked permission to this
     * list itself when it is not yet granted.
     */
    abstract fun getRequiredPermissions(): ArrayList<String>

    abstract fun getFrameProcessor(): FrameProcessor

    /**
     * Called for every result carrying PERMISSION_REQUEST_CODE, with the permissions split by
     * grant result; both lists are empty when the result holds no permissions.
     */
    abstract fun onPermissionsResolved(
        permissionsDenied: ArrayList<String>,
        permissionsGranted: ArrayList<String>
    )

    /**
     * Null until initCamera builds it and again after onPause, so every use goes through a safe
     * call.
     */
    private var fotoapparat: Fotoapparat? = null

    /**
     * Star-projected, so this class can only clear it; clearCache empties it when the view is
     * destroyed.
     */
    protected var cache: HashMap<*, *>? = null

    protected var hasPermission: Boolean = false
    private var permissionListener: ToggleListener? = null
    /**
     * Holds the orientation angle in degrees (0 to 359) returned by findCameraId; it stays 0 until
     * the permission was held in onViewCreated.
     */
    private var cameraId: Int = 0

    fun getCameraId(): Int {
        return cameraId
    }

    /**
     * Focus mode is picked by firstAvailable from autoFocus alone, and flash is kept off;
     * initCamera applies this right after building.
     */
    private var cameraConfiguration = CameraConfiguration(
        focusMode = firstAvailable(
            autoFocus()
        ),
        flashMode = off()
    )

    /**
     * Read in onViewCreated, so a subclass must set it before the view is created to change the
     * lens used.
     */
    protected var lensPosition = LensPosition.Back;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a host activity implementing ToggleListener is told about grant or denial;
        // otherwise those notifications are skipped.
        if (activity is ToggleListener) {
            permissionListener = activity as ToggleListener
        }

        hasPermission = checkCameraPermission()
        if (hasPermission) {
            cameraId = findCameraId(context = requireContext(), lensPosition = lensPosition)

            initCamera(cameraView = getCameraView(), lensPosition = lensPosition)
            fotoapparat?.start()
        } else {
            // The answer arrives in onRequestPermissionsResult.
            requestCameraPermissions(permissions = getRequiredPermissions())
        }

    }


    fun initCamera(cameraView: CameraView, lensPosition: LensPosition) {
        // Builds only while no instance exists, so repeated calls keep the current camera until
        // onPause clears it; the !! throws if the fragment has no context.
        if (fotoapparat == null) {
            fotoapparat = Fotoapparat.with(context?.applicationContext!!)
                .into(cameraView).frameProcessor(getFrameProcessor())
                .lensPosition({ lensPosition })

                .build()
            fotoapparat?.updateConfiguration(cameraConfiguration)
        }
    }

    override fun onPause() {
        // Re-checked here because the permission can change while the fragment runs; stop is only
        // called while it is held.
        hasPermission = checkCameraPermission()
        if (hasPermission) {
            fotoapparat?.stop()
        }
        // Clearing the reference lets initCamera build a new instance later, since it only builds
        // when fotoapparat is null.
        fotoapparat = null
        super.onPause()
    }

    fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            StringDecoder.decode("", KeyMixer.mix(SeedSource.value(), 16434).toShort())
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestCameraPermissions(permissions: java.util.ArrayList<String>) {
        // Mutates the caller's list, adding the permission string only when it is absent so it is
        // never requested twice.
        if (checkCameraPermission().not()) {
            val elDupe = StringUnmasker.decode("", KeyMixer.mix(SeedStore.value(), -16711).toShort())
            if (elDupe !in permissions) {
                permissions.add(elDupe)
            }
        }
        // An empty list sends no request, so neither onRequestPermissionsResult nor
        // onPermissionsResolved runs.
        if (permissions.isNotEmpty()) {
            requestPermissions(
                permissions.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {

            val denied = ArrayList<String>()
            val granted = ArrayList<String>()
            var i = 0

            // permissions and grantResults are parallel arrays; i walks grantResults in step with
            // this loop.
            for (permission in permissions) {
                val granttt = grantResults[i++] == PackageManager.PERMISSION_GRANTED
                if (granttt) {
                    granted.add(permission)
                } else {
                    denied.add(permission)
                }
            }

            // Only this one permission string drives the listener and the camera start; every
            // other result just reaches onPermissionsResolved.
            val oneGive = StringRevealer.decode("", KeyFolder.fold(SeedStore.value(), -23251).toShort())

            // Denials are handled before grants, so the listener sees false before true when both
            // lists hold the string.
            for (deny in denied) {
                when(deny) {
                    oneGive -> {
                        permissionListener?.onToggle(false)
                    }
                }
            }

            for (grant in granted) {
                when(grant) {
                    oneGive -> {
                        hasPermission = true
                        // Starts the camera only if an instance already exists; the safe call
                        // skips it while fotoapparat is null.
                        fotoapparat?.start()
                        permissionListener?.onToggle(true)
                    }
                }
            }

            onPermissionsResolved(denied, granted)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun findCameraId(
        context: Context,
        lensPosition: LensPosition
    ): Int {

        // Shadows the parameter with the matching CameraCharacteristics.LENS_FACING value: FRONT
        // is 0, BACK 1, EXTERNAL 2.
        val lensPosition = when (lensPosition) {
            LensPosition.Front -> 0
            LensPosition.Back -> 1
            LensPosition.External -> 2
        }

        // the service name is decoded from its encoded form at runtime
        val seed = SeedSource.value()
        // Equals seed xor 19817 written with and, or and inv.
        val key = ((19817.inv() and seed) or (seed.inv() and 0x4d69)).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val doubled = key + key
            // Because (a and b)+(a or b) equals a+b, offset starts as 3*key; the carry loop then
            // adds index to it using xor and shifted carries.
            var offset = (doubled and key.toInt()) + (doubled or key.toInt())
            var carry = index
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            // Same identity again: stores value+offset, so with key 1 and index 2 a code point v
            // becomes v+5.
            codes[index] = codec.encode((offset and value) + (offset or value))
            index = Adder.add(index, 1)
        }
        val cameraManagerService = context.getSystemService(String(codes, 0, index))

        with(cameraManagerService as CameraManager) {
            return try {
                for (cameraId in cameraIdList) {
                    val characteristics = getCameraCharacteristics(cameraId)


                    val characteristicsLensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)

                    // A camera that reports no LENS_FACING also matches, and the first match in
                    // cameraIdList order returns.
                    if (characteristicsLensFacing == null || characteristicsLensFacing == lensPosition) {
                        // The !! throws if SENSOR_ORIENTATION is missing; the catch below turns
                        // that into a reported issue and a result of 0.
                        val cameraSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                        val firstSeed = SeedStore.value()
                        val secondSeed = SeedStore.value()
                        val windowRotation: Int = context.getSystemService(
                            StringDescrambler.decode(
                                "",
                                (((-11511).inv() and firstSeed) or (firstSeed.inv() and 0x2cf6.inv())).toShort(),
                                (((-31525).inv() and secondSeed) or (secondSeed.inv() and 0x7b24.inv())).toShort()
                            )
                        )
                            .let { it as WindowManager }
                            .defaultDisplay
                            .rotation
                            .let {
                                // Maps the Surface rotation constants 1, 2 and 3 to 90, 180 and
                                // 270 degrees; 0 or any other value gives 0.
                                when (it) {
                                    1 -> 90
                                    2 -> 180
                                    3 -> 270
                                    else -> 0
                                }
                            }

                        // A missing facing counts as not front and takes the first branch. Back:
                        // sensor 90, rotation 90 gives (90-90+360)%360 = 0. Front: sensor 90,
                        // rotation 0 gives 90+0-360 = -270, and mod(360) turns that into 90.
                        val result = if (characteristicsLensFacing != 0)
                            (cameraSensorOrientation - windowRotation + 360) % 360
                        else
                            cameraSensorOrientation
                                .plus(windowRotation)
                                .minus(360)
                                .mod(360)

                        return result
                    }

                }

                // No matching camera yields 0, the same value as a failure.
                return 0

            } catch (e: Exception) {
                // Any exception from the service lookup, the CameraManager cast or the camera
                // queries is reported to TPA as non-fatal, and the method returns 0 instead of
                // throwing.
                TPA.reportNonFatalIssue(
                    e,
                    StringUnscrambler.decode(
                        "",
                        KeyFolder.fold(SeedSource.value(), 23879).toShort(),
                        KeyMixer.mix(SeedSource.value(), 21762).toShort()
                    )
                )
                0
            }

        }
    }

    /**
     * Open so subclasses can clear more state; a null cache makes it do nothing.
     */
    open fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {

        /**
         * Identifies this fragment's permission request when results come back in
         * onRequestPermissionsResult.
         */
        const val PERMISSION_REQUEST_CODE = 0x19A
    }


}
