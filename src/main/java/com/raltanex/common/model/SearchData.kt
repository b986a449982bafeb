/*
 * Gson maps an optional hint, cta and logo from same-named JSON keys; absent keys stay null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("logo")
    val logo: ImageData? = null
)
