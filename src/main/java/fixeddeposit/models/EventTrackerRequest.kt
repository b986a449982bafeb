/*
 * An event record whose fd_id and amount are nullable, with amount defaulting to null when
 * omitted.
 */
package fixeddeposit.models

data class EventTrackerRequest(
    val fd_id: Int?,
    val event: String,
    val amount: Int? = null
)
