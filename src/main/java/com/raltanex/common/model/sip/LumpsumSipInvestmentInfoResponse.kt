/*
 * Response holding a list of investment info entries under "data".
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class LumpsumSipInvestmentInfoResponse(
    @SerializedName("data")
    val data: List<InvestmentInfoData>? = null
)
