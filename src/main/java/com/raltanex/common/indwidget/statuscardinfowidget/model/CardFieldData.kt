/*
 * Describes one field of a status card as it is read from JSON by Gson. It holds a label and value
 * text pair, an info icon with its own action, two logos, two buttons and an optional progress
 * bar.
 */
package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class CardFieldData(
    @SerializedName("label") val label: TextData? = null,
    @SerializedName("value") val value: TextData? = null,
    @SerializedName("info_icon") val infoIcon: ImageUrl? = null,
    @SerializedName("info_cta") val infoCta: ButtonCtaData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("type") val type: String? = "left-right",
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("progressData") val progressData: ProgressData? = null,
    @SerializedName("button2") val button2: CtaDetails? = null
)
