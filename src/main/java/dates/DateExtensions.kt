package dates

import java.util.Date

/**
 * Reads this text with [pattern], or with the server's "yyyy-MM-dd" when pattern is null; null when
 * the text is null or does not match.
 */
fun String?.parseDate(pattern: String? = null): Date? = utils.DateUtils.parseDate(this, pattern)

/** The date as display text, e.g. "05 Mar 2024". */
fun Date.formatDate(): String = utils.DateUtils.formatDate(this)

/** A server timestamp in epoch seconds as a Date. */
fun Double.toDate(): Date = utils.DateUtils.toDate(this)

/** The date as a stock transaction shows it: the app's display text, e.g. "05 Mar 2024". */
fun Date.stocksTransactionFormat(): String = utils.DateUtils.format(this)

/** The date as display text, e.g. "05 Mar 2024". */
fun Date.format(): String = utils.DateUtils.format(this)
