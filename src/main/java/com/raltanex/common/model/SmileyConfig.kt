package com.raltanex.common.model

import rg.b_2

/**
 * All fields default to null, so SmileyConfig() is valid; the selected and unselected logos may
 * each be absent independently.
 */
data class SmileyConfig(
    @b_2(value = "unselected_logo")
    val unSelectedLogo: ImageUrl? = null,

    @b_2(value = "selected_logo")
    val selectedLogo: ImageUrl? = null,

    @b_2(value = "title")
    val title: IndTextData? = null,

    @b_2(value = "sub_heading")
    val subHeading: IndTextData? = null,

    @b_2(value = "cta_color")
    val ctaColor: String? = null,

    @b_2(value = "submit_toast")
    val submitToast: String? = null,

    @b_2(value = "cta_text")
    val ctaText: String? = null,

    @b_2(value = "hint_text")
    val hintText: String? = null,
)
