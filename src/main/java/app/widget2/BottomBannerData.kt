/*
 * Gson model for a bottom banner with two text lines, two logos, a full image and two action
 * buttons; every field is optional and defaults to null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Alternate names let Gson accept either key set, so "title" or "title1" both fill title1; if both
 * keys appear, the one read last wins. The JSON key closeCta fills cancelCta.
 */
data class BottomBannerData (
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title1", alternate = ["title"])
    val title1: IndTextData? = null,

    @SerializedName("title2", alternate = ["subtitle"])
    val title2: IndTextData? = null,

    @SerializedName("logo1", alternate = ["left_icon", "leftIcon"])
    val logo1: ImageUrl? = null,

    @SerializedName("logo2", alternate = ["right_icon", "rightIcon"])
    val logo2: ImageUrl? = null,

    @SerializedName("fullImage")
    val fullImage: ImageUrl? = null,

    @SerializedName("button1", alternate = ["cta"])
    val button1: CtaDetails? = null,

    @SerializedName("closeCta")
    val cancelCta: CtaDetails? = null,
)
