/*
 * Groups the approximate-value text and its style, a map of ApproxFormulas by string key, and a
 * Stepup read from "sip_info", all parsed by Gson.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import java.util.HashMap

/**
 * approxFormulas is declared as java.util.HashMap, so Gson builds a HashMap for it.
 */
data class SipToggleApproxValues (
    @SerializedName("approximate_value_text")
    val approxValueText : IndTextData? = null,
    @SerializedName("approximate_value_style")
    val approxValueStyle : IndTextData? = null,
    @SerializedName("approximate_value_formula")
    val approxFormulas  : HashMap<String, ApproxFormulas>? = null,
    @SerializedName("sip_info")
    val sipInfo : Stepup? = null
)
