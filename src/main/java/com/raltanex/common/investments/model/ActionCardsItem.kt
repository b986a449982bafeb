package com.raltanex.common.investments.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a card can be built from any subset of values. legacyIconType
 * alone carries no SerializedName annotation.
 */
data class ActionCardsItem(
    @SerializedName("maxTitleLines") val maxTitleLines: Int? = null,
    @SerializedName("image") val image: ImageUrl? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("subtitleColor") val subtitleColor: String? = null,
    @SerializedName("titleColor") val titleColor: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("maxSubtitleLines") val maxSubtitleLines: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("end_image") val endImage: ImageUrl? = null,
    val legacyIconType: Int? = null
)
