/*
 * Gson model for an action dialog: an optional title, a text block and a call to action.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class ActionDialogData(
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: IndTextData? = null
)
