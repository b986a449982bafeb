package com.raltanex.common.model.kyc

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.widget.CommonWidgetCtaApiData

/**
 * Response of the KYC Digio poll request.
 */
data class KycDigioPollResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: CommonWidgetCtaApiData? = null,
)
