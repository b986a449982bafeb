package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Gson model for the widget footer. bgColor stays a raw string, and welneZo is CtaDetails, not
 * Cta.
 */
data class GenericTitleSubtitleImageWidgetFooterData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("img")
    val img: ImageUrl? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("welneZo")
    val welneZo: CtaDetails? = null,
)
