/*
 * Gson response holding a message, each fund's default SIP date keyed by fund id, and a list of
 * SIP date strings.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class PossibleSIPDateResponse(
    val message: String?,

    @SerializedName("data")
    val dataList: List<FundDateResponse>?,

    @SerializedName("sip_dates")
    val sipDateList: List<String>?,
) {
    data class FundDateResponse(
        @SerializedName("fund_id")
        val fundId: Int?,

        @SerializedName("default_sip_date")
        val date: String?,
    )
}
