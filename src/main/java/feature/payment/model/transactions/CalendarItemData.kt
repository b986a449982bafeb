/*
 * Day, date and month data for one calendar entry, each nullable.
 */
package feature.payment.model.transactions

data class CalendarItemData(
    val day: String? = null,
    val date: String? = null,
    val data: MonthData? = null
)
