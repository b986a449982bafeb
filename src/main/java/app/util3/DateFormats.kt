package app.util3

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date as the date input shows it, "dd/MM/yyyy" (e.g. "05/03/2024"). */
fun Date.formatDdMmYyyy(): String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(this)

/**
 * Date text in the same "dd/MM/yyyy" form read as a day in India Standard Time (Asia/Kolkata);
 * null when it does not parse.
 */
fun String.toIstDate(): Date? {
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
    return try {
        format.parse(this)
    } catch (e: ParseException) {
        null
    }
}
