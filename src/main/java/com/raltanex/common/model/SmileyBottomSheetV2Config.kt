package com.raltanex.common.model

import rg.b_2

/**
 * Every field defaults to null, so SmileyBottomSheetV2Config() is valid; a null dismissible or
 * maxCharsAllowed differs from false or zero. There are exactly three smiley slots, each
 * separately nullable.
 */
data class SmileyBottomSheetV2Config(
    @b_2(value = "heading")
    val heading: IndTextData? = null,

    @b_2(value = "comment_hint")
    val commentHint: IndTextData? = null,

    @b_2(value = "comment_styling")
    val commentStyling: IndTextData? = null,

    @b_2(value = "smiley_data1")
    val smileyData1: SmileyConfig? = null,

    @b_2(value = "smiley_data2")
    val smileyData2: SmileyConfig? = null,

    @b_2(value = "smiley_data3")
    val smileyData3: SmileyConfig? = null,

    @b_2(value = "unfilled_feedback_toast")
    val unfilledToast: String? = null,

    @b_2(value = "final_cta_text")
    val finalCtaText: String? = null,

    @b_2(value = "final_cta_color")
    val finalCtaColor: String? = null,

    @b_2(value = "dismissible")
    val dismissible: Boolean? = null,

    @b_2(value = "cross")
    val cross: ImageUrl? = null,

    @b_2(value = "max_chars_allowed")
    val maxCharsAllowed: Int? = null

)
