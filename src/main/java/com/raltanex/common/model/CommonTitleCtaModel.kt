/*
 * Holds one block of title, subtitle, description, colour, image and CTA fields mapped by Gson.
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonTitleCtaModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("subtitle1")
    val subtitle1: IndTextData? = null,
    @SerializedName("titleColor")
    val titleColor: String ? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subtitleColor")
    val subtitleColor: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("descriptionColor")
    val descriptionColor: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("bgUrl")
    val bgUrl: ImageUrl? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio : Double ? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("closeCta")
    val closeCta: CtaDetails? = null,
    @SerializedName("shouldRound")
    val shouldRound: Boolean? = null,
    @SerializedName("titleMaxLines")
    val titleMaxLines: Int? = null,
    @SerializedName("subtitleMaxLines")
    val subtitleMaxLines: Int? = null
)
