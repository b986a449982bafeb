package feature.stocks.models.response

import rg.b_2

/**
 * status is a String here, not a Boolean as in GetA2FormUrlResponse.
 */
data class InActiveNSDLIdeasBrokerResponse(
    val data: List<Data>?,
    val status: String?
) {
    /**
     * "NetWorth" is capitalised, unlike the other snake_case keys; keep its exact case.
     */
    data class Data(
        @b_2("broker_id") val brokerId: String?,
        @b_2("broker_name") val brokerName: String?,
        @b_2("client_id") val clientId: String?,
        @b_2("NetWorth") val netWorth: Double?,
        @b_2("no_of_schemes") val noOfSchemes: Int?,
        @b_2("statement_date") val statementDate: String?
    )
}
