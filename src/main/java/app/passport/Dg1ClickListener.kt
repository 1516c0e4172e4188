package app.passport

import android.view.View
import org.apache.commons.io.IOUtils
import org.jmrtd.lds.icao.DG1File
import java.io.ByteArrayInputStream

class Dg1ClickListener(val presenter: ValidationTimeActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.onIntentClick(view)
    }

    companion object {
        fun<R> withDg1File(
            source: PassportFileSource,
            function: (DG1File, ByteArray) -> R,
        ): R {
            return source.openEfStream().use { fileStream ->
                val byteArray = IOUtils.toByteArray(fileStream)
                val byteArrayInputStream = ByteArrayInputStream(byteArray)
                val dG1File =
                    DG1File(byteArrayInputStream)
                function(dG1File, byteArray)
            }
        }
    }
}
