/*
 * Holds step-up settings that Gson reads from JSON; every field is nullable and defaults to null,
 * so any key missing from the payload leaves its field null.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.ImageData

/**
 * Gson fills subtitle from either sub_title or subtitle, and stores the is_enabled flag in
 * isIsActiveState.
 */
data class Stepup(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName(value = "sub_title", alternate = ["subtitle"])
    val subtitle: String? = null,
    @SerializedName("is_enabled")
    val isIsActiveState: Boolean? = null,
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("increment_title")
    val incrementTitle: String? = null,
    @SerializedName("increment_amount")
    val incrementAmount: Int? = null,
    @SerializedName("step_up_frequency")
    val frequency: MelnoZaFrequency? = null,
    @SerializedName("info")
    val info: CommonInfoResponse.InfoContent? = null,
    @SerializedName("is_html")
    val isHtml: Boolean? = null
)
