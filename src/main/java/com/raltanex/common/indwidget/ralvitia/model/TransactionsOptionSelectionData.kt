/*
 * Optional colour strings for a transaction option; Gson fills each from its snake_case key,
 * leaving absent keys null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class TransactionsOptionSelectionData(
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null
)
