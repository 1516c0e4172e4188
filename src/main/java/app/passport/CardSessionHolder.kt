package app.passport

/** After chip authentication: hands on the reader that reads DG1 through the server's wrapper. */
class CardSessionHolder(private val reader: WrappedPassportReader) : DetectorFactory() {
    override fun createDetector(): SuspendableLoader = reader

    companion object {
        /** Closes a stream and ignores a failure to close (BackupClickListener.zipToFile). */
        @JvmStatic
        fun closeQuietly(closeable: java.io.Closeable?) {
            try {
                closeable?.close()
            } catch (e: java.io.IOException) {
            }
        }
    }
}
