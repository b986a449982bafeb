/*
 * Holds the horizontal image-title widget's content as Gson maps it from JSON keys: a title, a tag
 * with its own Cta, two logos with separate actions, two buttons, and colour, radius, gravity and
 * wrap settings.
 */
package com.raltanex.common.indwidget.otherwidgets.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so any missing key leaves that field null and
 * consumers must check each one.
 */
data class QuaroRaWidgetResponse(
    @SerializedName("button")
    val button: CtaDetails? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("tag")
    val tag: IndTextData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("logo1Action")
    val logo1Action: CtaDetails? = null,
    @SerializedName("logo2Action")
    val logo2Action: CtaDetails? = null,
    @SerializedName("is_wrap_content")
    val isWrapContent: Boolean? = null,
    @SerializedName("gravity")
    val gravity: String? = null,
    @SerializedName("tag_cta")
    val tagCta: Cta? = null,
    @SerializedName("radius")
    val radius: Number? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    @SerializedName("separator_color")
    val separatorColor: String? = null
)
