/*
 * Holds the Gson-parsed settings for a smiley rating bottom sheet: heading, comment texts,
 * call-to-action text, string maps for poor-rating titles and subtitles, and two sets of CTA
 * colors. Its JSON keys are the camelCase property names.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null except the two CtaColors fields. Any code that builds this directly
 * must pass both inactive and active colors.
 */
data class SmileyBottomSheetConfig(
    @SerializedName(value = "heading")
    val heading: String? = null,

    @SerializedName(value = "poorRatingTitles")
    val poorRatingTitles: Map<String, String>? = null,

    @SerializedName(value = "poorRatingSubtitles")
    val poorRatingSubtitles: Map<String, String>? = null,

    @SerializedName(value = "commentHeader")
    val commentHeader: String? = null,

    @SerializedName(value = "commentHint")
    val commentHint: String? = null,

    @SerializedName(value = "ctaText")
    val ctaText: String? = null,

    @SerializedName(value = "inactiveCtaColors")
    val inactiveCtaColors: CtaColors,

    @SerializedName(value = "activeCtaColors")
    val activeCtaColors: CtaColors
)
