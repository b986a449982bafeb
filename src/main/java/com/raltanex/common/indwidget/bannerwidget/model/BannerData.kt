/*
 * Holds the display fields of a banner: text, an icon string, and the text, background and border
 * colors. Each field is nullable, so the JSON may omit it.
 */
package com.raltanex.common.indwidget.bannerwidget.model

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("border_color") val borderColor: String? = null,
)
