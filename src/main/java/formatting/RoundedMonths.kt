package formatting

/**
 * A count of whole months as display text: under a year "N months" ("1 month"), otherwise years
 * with the months left over, e.g. 24 gives "2 years" and 27 gives "2 years 3 months".
 */
fun getRoundedMonths(months: Int): String {
    if (months < 12) {
        return if (months == 1) "1 month" else "$months months"
    }
    val years = months / 12
    val rest = months % 12
    val yearText = if (years == 1) "1 year" else "$years years"
    return when (rest) {
        0 -> yearText
        1 -> "$yearText 1 month"
        else -> "$yearText $rest months"
    }
}
