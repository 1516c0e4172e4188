/*
 * Handles a successful ML Kit recognition of one frame: it clears the analyzer's busy flag,
 * measures the time since startTime, and passes the result, frame parameters, elapsed time and
 * bitmap back to the ImageAnalyzer. Its companion, unrelated to recognition, starts key-store
 * setup through KeyInitException.initKeyStore with a decoded name, two null arguments and the
 * given handler.
 */
package app.passport

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.common.InputImage
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException

class RecognitionSuccessListener<TResult>(
    val host: ImageAnalyzer<TResult>,
    val startTime: Long,
    val image: InputImage,
    val info: FrameParams,
    val bitmap: Bitmap?
) : OnSuccessListener<TResult> {
    override fun onSuccess(o: TResult) {
        // The flag is reset before anything else, so an exception from onResult cannot leave the
        // analyzer marked busy.
        host.busy.set(false)
        // Example: startTime 1000 and a current time of 1250 give a duration of 250 ms.
        val duration = System.currentTimeMillis() - startTime
        val bitmapInternal = image.bitmapInternal
        kotlin.io.println(bitmapInternal)
        // The bitmap must be non-null by now; a listener built with a null bitmap throws
        // NullPointerException here.
        host.onResult(o, info, duration, bitmap!!)
    }

    companion object {
        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableEntryException::class,
            CertificateException::class,
            NoSuchPaddingException::class,
            StorageException::class
        )
        fun startCapture(context: Context, k: KeyStoreRecoveryHandler) {
            KeyInitException.initKeyStore(
                context,
                XorCipherEncoder.transformName(
                    "",
                    MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -22791).toShort(),
                    MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -4929).toShort()
                ),
                null,
                null,
                k
            )
        }
    }
}
