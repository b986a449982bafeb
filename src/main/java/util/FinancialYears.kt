package util

import feature.aif.model.other.Transaction
import java.util.Calendar

/**
 * The Indian financial year (1 April to 31 March) a transaction falls in. The start is midnight of
 * 1 April; the end is midnight of the next 1 April, so a date is in the year when it is at or after
 * the start and before the end.
 */
fun Transaction.financialYearStart(): Calendar {
    val date = transactionDate
    val year = if (date[Calendar.MONTH] >= Calendar.APRIL) date[Calendar.YEAR] else date[Calendar.YEAR] - 1
    return Calendar.getInstance().apply {
        clear()
        set(year, Calendar.APRIL, 1)
    }
}

fun Transaction.financialYearEnd(): Calendar =
    financialYearStart().apply { add(Calendar.YEAR, 1) }
