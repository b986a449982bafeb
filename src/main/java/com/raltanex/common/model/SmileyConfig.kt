/*
 * Describes one smiley choice. It has an image for the selected state and one for the unselected
 * state, title and sub-heading texts, and its own CTA color and text, submit toast and hint text.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default. Note that the key unselected_logo maps to the
 * property unSelectedLogo.
 */
data class SmileyConfig(
    @SerializedName(value = "unselected_logo")
    val unSelectedLogo: ImageUrl? = null,

    @SerializedName(value = "selected_logo")
    val selectedLogo: ImageUrl? = null,

    @SerializedName(value = "title")
    val title: IndTextData? = null,

    @SerializedName(value = "sub_heading")
    val subHeading: IndTextData? = null,

    @SerializedName(value = "cta_color")
    val ctaColor: String? = null,

    @SerializedName(value = "submit_toast")
    val submitToast: String? = null,

    @SerializedName(value = "cta_text")
    val ctaText: String? = null,

    @SerializedName(value = "hint_text")
    val hintText: String? = null,
)
