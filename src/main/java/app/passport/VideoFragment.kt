/*
 * Plays a video chosen by videoId in a VideoView, looping it and sending playback errors to a
 * VideoErrorListener. The video URI is built when the view is created from a decoded prefix, the
 * app package name and videoId. errorMessage and statusMessage turn MediaPlayer codes into decoded
 * text, and the companion exposes both as static functions taking the fragment. viewCache is
 * cleared whenever the view is destroyed.
 */
package app.passport

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.Fragment
import dk.velsator.mobilekey.everyone.R

/**
 * Fragment der afspiller en video ud fra videoId.
 */
class VideoFragment(val videoId: Int) : Fragment() {
    /**
     * Optional map cleared in onDestroyView; the clear is skipped while it is null.
     */
    var viewCache: HashMap<Any, Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! fails fast if the layout has no view with this id.
        val videoView = view.findViewById<VideoView>(R.id.videoView)!!
        // context is nullable because it is null while the fragment is not attached.
        val pkg = context?.packageName
        val sb = StringBuilder()
        // URI-præfikset afkodes tegn for tegn ved kørsel
        val prefixSeed = SeedProvider.getSeed()
        // This and/or mix equals the seed XORed with -23790, kept to 16 bits.
        val prefixShift =
            (((-23790).inv() and prefixSeed) or (prefixSeed.inv() and 0x5ced.inv())).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val cp = prefixReader.next()
            val codec = GlyphCodec.of(cp)
            // Each character is lowered by the shift plus its position: with shift 4 at position
            // 1, a value of 110 becomes 105.
            prefixCodes[prefixLength] = codec.encode(codec.decode(cp) - IntAdder.add(prefixShift, prefixLength))
            prefixLength++
        }
        // The URI ends with the package name, a slash and the numeric videoId, so videoId 7 gives
        // a URI ending in "/7".
        videoView.setVideoURI(
            Uri.parse(
                sb.append(
                    String(prefixCodes, 0, prefixLength)
                ).append(pkg).append('/').append(videoId).toString()
            )
        )
        // Both listeners are set before start, so preparation and errors reported after start
        // reach them.
        videoView.setOnPreparedListener(LoopingPlayerListener)
        videoView.setOnErrorListener(
            VideoErrorListener(
                this
            )
        )
        // VideoView remembers a start request made before preparation finishes and begins playback
        // once the media is prepared.
        videoView.start()
    }

    /**
     * Unsupported, malformed and I/O error codes each get their own decoded text; any other code
     * gets a shared fallback text.
     */
    fun errorMessage(i: Int): String {
        val errorText = when (i) {
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED ->
                StringDescrambler.descramble("", MenuItemClickListener.xor(SeedProvider.getSeed(), -23418).toShort())
            MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                val shift = MenuItemClickListener.xor(SeedGenerator.nextSeed(), 15733).toShort().toInt()
                val offset = KeyAdjuster.adjust(SeedGenerator.nextSeed(), 13249).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.of(cp)
                    val value = codec.decode(cp)
                    codes[length] =
                        codec.encode(IntSummer.sum(IntCombiner.combine(IntSummer.sum(shift, length), value), offset))
                    length++
                }
                String(codes, 0, length)
            }
            MediaPlayer.MEDIA_ERROR_IO ->
                MessageDecoder.decode("", (SeedSupplier.getSeed() xor 0xffffa513.toInt()).toShort())
            else -> StringDecoder.decode("", (SeedProvider.getSeed() xor 0xffff9dbf.toInt()).toShort())
        }
        return errorText
    }

    /**
     * Unknown and server-died codes each get their own decoded text; every other code gets the
     * fallback from DecoderRunner2.
     */
    fun statusMessage(i: Int): String {
        val statusText = when (i) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN ->
                LiteralDecoder.decode("", (SeedProvider.getSeed() xor 0xffffc89e.toInt()).toShort())
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                val seed = SeedGenerator3.getCachedSeed()
                // This and/or mix equals the seed XORed with -4861.
                TextDecoder.decode("", (((-4861).inv() and seed) or (seed.inv() and 0x12fc.inv())).toShort())
            }
            else -> DecoderRunner2.decryptString(
                "",
                (SeedGenerator.nextSeed() xor 0x7403).toShort(),
                MenuItemClickListener.xor(SeedGenerator.nextSeed(), 31163).toShort()
            )
        }
        return statusText
    }

    companion object {
        @JvmStatic
        fun statusTextFor(fragment: VideoFragment, what: Int): String = fragment.statusMessage(what)

        @JvmStatic
        fun errorTextFor(fragment: VideoFragment, what: Int): String = fragment.errorMessage(what)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared each time the view is torn down, since the fragment instance can
        // outlive its view.
        clearCache()
    }

    fun clearCache() {
        viewCache?.clear()
    }
}
