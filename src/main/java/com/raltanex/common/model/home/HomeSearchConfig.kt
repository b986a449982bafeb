/*
 * Gson model for the home search bar: a CTA, icon, background colour and hint strings.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "hints" fills the property named strings.
 */
data class HomeSearchConfig(
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("hints") val strings: List<String>? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
)
