/*
 * Request body sending a list of fund details plus one basket detail entry.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class LumpsumSipInvestmentInfoRequestBody(
    @SerializedName("fund_detail")
    val fund_detail: List<FundDetail>? = null,
    @SerializedName("basket_details")
    val basketDetails: FundDetail? = null
)
