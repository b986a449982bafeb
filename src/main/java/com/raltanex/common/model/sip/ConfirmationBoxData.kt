/*
 * Gson model for whether to show a confirmation box, and its text.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class ConfirmationBoxData(
    @SerializedName("show")
    val shouldShow: Boolean? = null,
    @SerializedName("text")
    val text: String? = null
)
