/*
 * Lists the package name of every installed app, one at a time, through the Enumeration interface.
 * The package list is fetched on the first call to either method, and any failure while fetching
 * is rethrown as FlowException. The companion reads a DG14 file from a card stream and passes both
 * the parsed file and its raw bytes to a caller-supplied function.
 */
package app.passport

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.util.Enumeration
import org.apache.commons.io.IOUtils
import org.jmrtd.lds.icao.DG14File

open class PackageNameEnumeration(val context: Context) : Enumeration<String?> {

    private var packageManager: PackageManager? = null
    private var packageIterator: Iterator<PackageInfo>? = null

    /**
     * Once the list is exhausted, next() on the iterator throws NoSuchElementException.
     */
    override fun nextElement(): String? {
        ensureIterator()
        return packageIterator?.next()?.packageName
    }

    override fun hasMoreElements(): Boolean {
        ensureIterator()
        return packageIterator?.hasNext() == true
    }

    /**
     * Fetches the list only while the iterator is null, so later calls reuse the first snapshot of
     * installed packages.
     */
    private fun ensureIterator() {
        if (packageIterator == null) {
            try {
                packageManager = context.getPackageManager()
                packageIterator = packageManager?.getInstalledPackages(0)?.iterator()
            } catch (ex: Exception) {
                throw FlowException()
            }
        }
    }

    companion object {
        @JvmStatic
        fun <T> readDg14(source: PassportFileSource, function: (DG14File, ByteArray) -> T): T {
            // use closes the card stream even if parsing or the function throws. The bytes are
            // read first so the same array can feed the parser and the function.
            source.openCardStream().use {
                val dg14inStream = IOUtils.toByteArray(it)
                val dg14in = DG14File(ByteArrayInputStream(dg14inStream))
                return function.invoke(dg14in, dg14inStream)
            }
        }
    }
}
