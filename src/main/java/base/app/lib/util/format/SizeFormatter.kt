package base.app.lib.util.format

import java.util.Locale

/** A byte count as a number and its unit, for the scenes' size labels: formatValue(size) + formatUnit(size). */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(size: Long): Int {
        var i = 0
        var v = size.toDouble()
        while (v >= 1024 && i < units.size - 1) { v /= 1024; i++ }
        return i
    }

    @JvmStatic
    fun formatValue(size: Long): String {
        val i = scale(size)
        val v = size / Math.pow(1024.0, i.toDouble())
        return if (i == 0) size.toString() else String.format(Locale.US, "%.1f", v)
    }

    @JvmStatic
    fun formatUnit(size: Long): String = units[scale(size)]

    /** The clean page's names of [formatValue] and [formatUnit]. */
    @JvmStatic
    fun sizeValue(size: Long): String = formatValue(size)

    @JvmStatic
    fun sizeUnit(size: Long): String = formatUnit(size)

    /** The popup cards' name of [formatValue]. */
    @JvmStatic
    fun sizeNumber(size: Long): String = formatValue(size)

    /** The speed test's and its landing header's names of [formatValue] and [formatUnit]. */
    fun formatSizeNumber(size: Long): String = formatValue(size)
    fun formatSizeUnit(size: Long): String = formatUnit(size)
    fun getSizeValue(size: Long): String = formatValue(size)
    fun getSizeUnit(size: Long): String = formatUnit(size)
}
