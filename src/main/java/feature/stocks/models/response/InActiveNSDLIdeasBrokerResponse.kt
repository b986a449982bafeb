/*
 * Parses a nullable list of broker entries together with a string status.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class InActiveNSDLIdeasBrokerResponse(
    val data: List<Data>?,
    val status: String?
) {
    /**
     * One broker entry; its key NetWorth is capitalised, unlike the snake_case keys beside it.
     */
    data class Data(
        @SerializedName("broker_id") val brokerId: String?,
        @SerializedName("broker_name") val brokerName: String?,
        @SerializedName("client_id") val clientId: String?,
        @SerializedName("NetWorth") val netWorth: Double?,
        @SerializedName("no_of_schemes") val noOfSchemes: Int?,
        @SerializedName("statement_date") val statementDate: String?
    )
}
