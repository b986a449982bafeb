/*
 * Gson model for a fallback ticker icon: a name plus background and text colour strings, all
 * nullable.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class FallBackIcon(
    @SerializedName("fallbackTickerName") val name: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("textColor") val textColor: String? = null
)
