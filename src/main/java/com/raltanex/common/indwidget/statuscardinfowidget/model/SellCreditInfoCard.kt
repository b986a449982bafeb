/*
 * Describes one info card for selling credits, with background colour, corner radius, title,
 * subtitle, logo and a button, all nullable.
 */
package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Two Kotlin names differ from their JSON keys: "cornerRadius" fills radius and "logo1" fills
 * logo.
 */
data class SellCreditInfoCard(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("cornerRadius")
    val radius: Int? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subTitle")
    val subTitle: IndTextData? = null,
    @SerializedName("logo1")
    val logo: ImageUrl? = null,
    @SerializedName("cta")
    val cta: ButtonData? = null,
)
