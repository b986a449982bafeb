package app.date

import utils.DateUtils
import java.util.Date

/** The server's date text ("yyyy-MM-dd") as a Date; null when it does not parse. */
fun String.toDate(): Date? = DateUtils.parseDate(this)

/** The date in the app's display format; empty for a null date. */
fun Date?.format(): String = this?.let { DateUtils.format(it) }.orEmpty()
