/*
 * Reads files from a passport chip through JMRTD, sending READ BINARY commands over the card
 * service while apduWrapper sends command wrapping and response unwrapping through the
 * ChipCommandGateway callback. openFileById selects a file and returns a stream over it. The other
 * stream openers and the DG1 read pass this loader to helper objects, which may call back into it.
 */
package app.passport

import java.io.InputStream
import net.sf.scuba.smartcards.CardFileInputStream
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.DefaultFileSystem
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.protocol.ReadBinaryAPDUSender

/***
 * Passport reader that reads files from the chip through a wrapped file system.
 */
class WrappedPassportReader(
    service: CardService,
    val callback: ChipCommandGateway
) : SuspendableLoader {
    val apduSender = ReadBinaryAPDUSender(service)
    val apduWrapper = ChipAuthApduWrapper(
        WrapCommandReference(callback),
        UnwrapCommandReference(callback)
    )
    val fileSystem = DefaultFileSystem(apduSender, true).apply {
        // The wrapper is attached right after the file system is built, so every later select and
        // read goes through apduWrapper.
        wrapper = apduWrapper
    }

    override fun openCardStream(): InputStream {
        return ReaderCloseTask.openStream(this)
    }

    @Throws(CardServiceException::class)
    override fun openEfStream(): InputStream {
        return CardException.openStream(this)
    }

    @Throws(CardServiceException::class)
    override fun openFileById(fileId: Short): InputStream =
        synchronized(fileSystem) {
            fileSystem.selectFile(fileId)
            // 224 is the largest block the stream requests in one read.
            CardFileInputStream(224, fileSystem)
        }

    @Throws(CardServiceException::class)
    override fun openAuxStream(): InputStream {
        return DelKeyInputConnection.openStream(this)
    }

    override suspend fun loadSuspending() {
        // Loading reads the DG1 file with DG1LengthLambda as the block, and the block's result is
        // discarded.
        readDocument(DG1LengthLambda(this))
    }

    fun <T> readDocument(block: (c: DG1File, fingerprints: ByteArray) -> T): T {
        return Dg1ClickListener.withDg1File(this, block)
    }
}
