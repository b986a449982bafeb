/*
 * Financial year span whose label is the custom label if set, else its start and end years.
 */
package transaction2

import java.util.Calendar

data class FinancialYear(
    val start: Calendar,
    val end: Calendar,
    val customLabel: String?
) {
    fun label(): String {
        return customLabel ?: ("${start[Calendar.YEAR]} - ${end[Calendar.YEAR]}")
    }
}
