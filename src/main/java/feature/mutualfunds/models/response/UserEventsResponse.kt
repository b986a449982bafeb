/*
 * Holds a response status and a list of dated events, each with current and invested values.
 */
package feature.mutualfunds.models.response

data class UserEventsResponse(
    val data: List<Data>?,
    val status: Int?
) {

    data class Data(
        val dateAdded: String?,
        val eventName: String?,
        val mfCurrentValue: Int?,
        val mfInvestedValue: Int?
    )
}
