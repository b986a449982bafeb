package app.common.date

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date helpers for chart data whose date strings come in one of several server formats.
 */
object DateUtils {

    // Most specific first, so a date-time string is not matched by a date-only pattern.
    private val KNOWN_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
        "dd-MM-yyyy HH:mm:ss",
        "dd-MM-yyyy",
        "dd/MM/yyyy",
        "dd MMM yyyy",
        "dd MMM, yyyy"
    )

    /**
     * Returns the first known format that parses the whole of [date], or null when none does.
     */
    fun getDateFormat(date: String): DateFormat? {
        for (pattern in KNOWN_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }
            val position = ParsePosition(0)
            if (format.parse(date, position) != null && position.index == date.length) {
                return format
            }
        }
        return null
    }
}
