package com.raltanex.common.model

import rg.b_2

/**
 * Only the two CTA colour sets are required and non-null; every other field may be omitted and
 * defaults to null.
 */
data class SmileyBottomSheetConfig(
    @b_2(value = "heading")
    val heading: String? = null,

    @b_2(value = "poorRatingTitles")
    val poorRatingTitles: Map<String, String>? = null,

    @b_2(value = "poorRatingSubtitles")
    val poorRatingSubtitles: Map<String, String>? = null,

    @b_2(value = "commentHeader")
    val commentHeader: String? = null,

    @b_2(value = "commentHint")
    val commentHint: String? = null,

    @b_2(value = "ctaText")
    val ctaText: String? = null,

    @b_2(value = "inactiveCtaColors")
    val inactiveCtaColors: CtaColors,

    @b_2(value = "activeCtaColors")
    val activeCtaColors: CtaColors
)
