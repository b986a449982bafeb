/*
 * Gson-mapped content for a status card: logo, lottie, title, subtitle and status texts, several
 * calls to action, a list of field rows and display hints. Every property is nullable and defaults
 * to null, so a key absent from the JSON leaves that property null.
 */
package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.IconData
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class StatusCardData(
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("topIconCta")
    val topIconCta: ButtonCtaData? = null,
    @SerializedName("titleCta")
    val titleCta: ButtonCtaData? = null,
    @SerializedName("lottie")
    val lottie: ImageUrl? = null,
    @SerializedName("title")
    val title: TextData? = null,
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @SerializedName("status_text")
    val statusText: TextData? = null,
    @SerializedName("sellCreditsInfo")
    val sellCreditsInfo: SellCreditsInfo? = null,
    @SerializedName("field_list")
    val fieldList: List<CardFieldData?>? = null,
    @SerializedName("cta")
    val cta: ButtonData? = null,
    @SerializedName("cta_logo")
    val ctaLogo: IconData? = null,
    @SerializedName("min_to_show")
    val minToShow: Int? = null,
    @SerializedName("is_last_separator_visible")
    val isLastSeparatorVisible: Boolean? = null,
    @SerializedName("info_message")
    val infoMessage: ButtonCtaData? = null,
    @SerializedName("is_expanded")
    var isExpanded: Boolean? = null,
)
