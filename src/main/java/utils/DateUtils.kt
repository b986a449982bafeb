package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text for the app's screens: dates are shown as "dd MMM yyyy" and read from the server as
 * "yyyy-MM-dd" unless the caller names another pattern.
 */
object DateUtils {

    private const val DISPLAY_FORMAT = "dd MMM yyyy"
    private const val SERVER_FORMAT = "yyyy-MM-dd"

    /** The date as display text, e.g. "05 Mar 2024". */
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat(DISPLAY_FORMAT, Locale.ENGLISH).format(date)

    /** A "last updated" date as display text, e.g. "05 Mar 2024". */
    @JvmStatic
    fun formatLastUpdated(date: Date): String = format(date)

    /** Same display text as [format]. */
    @JvmStatic
    fun formatDate(date: Date): String = format(date)

    /**
     * Reads [text] with [pattern], or with the server's "yyyy-MM-dd" when pattern is null; null
     * when the text is null or does not match.
     */
    @JvmStatic
    fun parseDate(text: String?, pattern: String? = null): Date? {
        if (text == null) return null
        return try {
            SimpleDateFormat(pattern ?: SERVER_FORMAT, Locale.ENGLISH).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** A server timestamp in epoch seconds as a Date. */
    @JvmStatic
    fun fromTimestamp(seconds: Double): Date = Date((seconds * 1000).toLong())

    /** A server timestamp given as text (epoch seconds, e.g. "1709600000"), as a Date. */
    @JvmStatic
    fun fromTimestamp(seconds: String): Date = fromTimestamp(seconds.toDouble())

    /** The date as text in [pattern]. */
    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    /** Same display text as [format]. */
    @JvmStatic
    fun formatDisplayDate(date: Date): String = format(date)

    /** Same display text as [format]. */
    @JvmStatic
    fun formatDisplay(date: Date): String = format(date)

    /** The date as the server reads it, "yyyy-MM-dd". */
    @JvmStatic
    fun formatApiDate(date: Date): String = SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).format(date)

    /** Same server text as [formatApiDate]. */
    @JvmStatic
    fun formatApi(date: Date): String = formatApiDate(date)

    /** A server timestamp in epoch seconds as a Date (same as [fromTimestamp]). */
    @JvmStatic
    fun toDate(seconds: Double): Date = fromTimestamp(seconds)

    /** A server timestamp in epoch seconds as a Date (same as [fromTimestamp]). */
    @JvmStatic
    fun parseTimestamp(seconds: Double): Date = fromTimestamp(seconds)

    /** A server timestamp in epoch seconds as a Date (same as [fromTimestamp]). */
    @JvmStatic
    fun normalizeDate(seconds: Double): Date = fromTimestamp(seconds)

    /** The view model's coroutine scope (R8 merged this helper here); see extensions.scopeOf. */
    @JvmStatic
    fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = extensions.scopeOf(viewModel)
}
