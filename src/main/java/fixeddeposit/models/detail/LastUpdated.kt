/*
 * Carries a nullable date string and a nullable updateNow flag as plain data, with no behavior.
 */
package fixeddeposit.models.detail

data class LastUpdated(
    val date: String?,
    val updateNow: Boolean?
)
