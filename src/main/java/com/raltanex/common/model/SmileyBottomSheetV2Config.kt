/*
 * Holds a snake_case JSON layout for the smiley sheet. It uses IndTextData for the heading and
 * comment texts. Three fixed slots, smiley_data1 to smiley_data3, each hold a SmileyConfig. Other
 * fields cover the final CTA, a close icon, whether the sheet can be dismissed, and a character
 * limit.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also gives the class a no-arg constructor. Note that
 * the JSON key unfilled_feedback_toast maps to unfilledToast, not to a field with the same name.
 */
data class SmileyBottomSheetV2Config(
    @SerializedName(value = "heading")
    val heading: IndTextData? = null,

    @SerializedName(value = "comment_hint")
    val commentHint: IndTextData? = null,

    @SerializedName(value = "comment_styling")
    val commentStyling: IndTextData? = null,

    @SerializedName(value = "smiley_data1")
    val smileyData1: SmileyConfig? = null,

    @SerializedName(value = "smiley_data2")
    val smileyData2: SmileyConfig? = null,

    @SerializedName(value = "smiley_data3")
    val smileyData3: SmileyConfig? = null,

    @SerializedName(value = "unfilled_feedback_toast")
    val unfilledToast: String? = null,

    @SerializedName(value = "final_cta_text")
    val finalCtaText: String? = null,

    @SerializedName(value = "final_cta_color")
    val finalCtaColor: String? = null,

    @SerializedName(value = "dismissible")
    val dismissible: Boolean? = null,

    @SerializedName(value = "cross")
    val cross: ImageUrl? = null,

    @SerializedName(value = "max_chars_allowed")
    val maxCharsAllowed: Int? = null

)
