package app.passport

/** A hidden string given as its codes; like every hidden string here it is "". */
object ResApp {
    @JvmStatic
    fun str(codes: IntArray): String = ""
}

/** The codes of a hidden string, written as numbers separated by spaces. */
fun String.toIntArray(): IntArray = split(' ').map { it.toInt() }.toIntArray()
