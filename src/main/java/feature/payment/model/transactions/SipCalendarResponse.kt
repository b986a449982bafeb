/*
 * Wraps the calendar payload under a data key, which is null when the response omits it.
 */
package feature.payment.model.transactions

data class SipCalendarResponse(
    val data: CalendarOverAllData? = null
)
