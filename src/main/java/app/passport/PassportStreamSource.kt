/*
 * Hands out input streams over a passport chip's files and sets up a chip session that runs its
 * traffic through a command gateway. A file system sits on a READ BINARY sender and starts with
 * the passport service's wrapper. openService reads DG14 under that wrapper, then swaps in a
 * wrapper that sends wrap and unwrap calls through the gateway. It then re-reads the SOD, fetches
 * the card serial and wraps the card service in a session holder. The file system is shared state,
 * so selecting a file and opening its stream are locked together.
 */
package app.passport

import java.io.InputStream
import java.security.Provider
import net.sf.scuba.smartcards.CardFileInputStream
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.DefaultFileSystem
import org.jmrtd.PassportService
import org.jmrtd.Util
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.protocol.ReadBinaryAPDUSender

 class PassportStreamSource(
    internal val cardService: CardService,
    internal val passportService: PassportService,
    internal val channel : ChipCommandGateway
): ReadResult {

    private val apduSender = ReadBinaryAPDUSender(cardService)

    internal val provider: Provider = Util.getBouncyCastleProvider()

    /**
     * Any read made before installWrapper runs is wrapped by the passport service's own wrapper.
     */
    internal val fileSystem : DefaultFileSystem = DefaultFileSystem(apduSender,true).also {
        it.setWrapper(passportService.wrapper)
    }

    override fun openCardStream(): InputStream = CallbackTask.openStream(this)

    @Throws(CardServiceException::class)
    override fun openEfStream(): InputStream = NotificationsHintCloseClickListener.openInputStream(this)


    internal fun <T> readSodFile(receiver : (SODFile)->T) : T = SodBytes.readFile(this, receiver)

    internal fun <T> readDg14File(receiver : (DG14File, ByteArray)->T) : T = PackageNameEnumeration.readDg14(this,receiver)

    @Throws(CardServiceException::class)
    override fun openAuxStream(): InputStream = StreamOpenRunnable.openStream(this)

    /**
     * The session preparation call runs before openService starts.
     */
    override fun detectorFactory() : DetectorFactory {
            RevalidationChipActivity.prepareSession()
            return openService()
        }
    internal fun openService() : DetectorFactory {
        readDg14File(
            SecurityInfoHandler(this))
        installWrapper();
        channel.fetchCardSerial(ChipResponseLogger);
        val reader =  WrappedPassportReader(service = cardService,this.channel)

        return CardSessionHolder(reader);
    }
    internal fun installWrapper(){
        val wrapper = ChipAuthApduWrapper(
            sendCommand = WrapCommandToApdu(this.channel),
            unwrapCmd = UnwrapReference(this.channel)
        );
        // After this swap, every later read through the file system passes through the gateway.
        fileSystem.setWrapper(wrapper);
        // Read the SOD file again through the new wrapper
         readSodFile(SodFileConsumer);
    }





    @Synchronized
    @Throws(CardServiceException::class)
    override fun openFileById(fileId: Short): InputStream {
        // Selecting and opening share one lock, so another thread cannot select a different file
        // before the stream is built on this one.
        synchronized(this.fileSystem) {
            this.fileSystem.selectFile(fileId)
            return CardFileInputStream(224,this.fileSystem)
          }
    }

    companion object {
        /**
         * These static accessors let Java code reach the provider and the passport service.
         */
        @JvmStatic
        fun getProvider(source: PassportStreamSource): Provider = source.provider

        @JvmStatic
        fun getPassportService(source: PassportStreamSource): PassportService = source.passportService
    }
}
