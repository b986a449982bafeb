/*
 * Pairs a nullable date string with a nullable Boolean flag.
 */
package fixeddeposit.models.portfolio

data class LastUpdated(

    val date: String?,
    val updateNow: Boolean?

)
