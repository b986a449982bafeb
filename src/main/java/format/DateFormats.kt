package format

import java.util.Date

/**
 * The date helpers the time-period button bars call: date text read with [pattern] (the server's
 * "yyyy-MM-dd" when null), epoch seconds as a Date, and a Date as display text.
 */
fun parseDate(text: String?, pattern: String?): Date? = utils.DateUtils.parseDate(text, pattern)

fun fromDouble(seconds: Double): Date = utils.DateUtils.fromTimestamp(seconds)

fun Date.formatDate(): String = utils.DateUtils.formatDate(this)
