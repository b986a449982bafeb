/*
 * Carries a banner's visibility flag, image, text and colours as Gson parses them, with absent
 * keys left null.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl

/**
 * Both colours stay raw strings and are not parsed here.
 */
data class SwitchTopBanner (
    @SerializedName("visible")
    val isVisible: Boolean? = null,

    @SerializedName("image")
    val image: ImageUrl? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null,

    @SerializedName("bg_color")
    val bgColor: String? = null
)
