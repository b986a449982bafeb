/*
 * Gson-mapped confirmation settings for a button CTA: a show flag and its text.
 */
package com.raltanex.common.indwidget.buttonwidget.model

import com.google.gson.annotations.SerializedName

data class ButtonCtaConfirmationData(
    @SerializedName("show")
    val shouldShow: Boolean? = null,

    @SerializedName("text")
    val text: String? = null
)
