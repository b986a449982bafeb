/*
 * Groups the two investment-type entries that Gson reads from JSON.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

/**
 * Gson also accepts the key sip_amount for sip and sip_share for lumpsum.
 */
data class ToggleInvestmentTypes (
    @SerializedName(value = "sip", alternate = ["sip_amount"])
    val sip: InvestmentTypeData? = null,

    @SerializedName(value = "lumpsum", alternate = ["sip_share"])
    val lumpsum: InvestmentTypeData? = null
)
