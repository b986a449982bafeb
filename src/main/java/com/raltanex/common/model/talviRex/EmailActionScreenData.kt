/*
 * Gson model for a screen made of a header, a title, a list of delete options and action details.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

/**
 * optionsList reuses DeleteOptionsListItem, so per-option selection state lives on those items.
 */
@Keep
data class EmailActionScreenData (
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("optionsList")
    val optionsList: List<DeleteOptionsListItem>? = null,
    @SerializedName("header")
    val header: Header? = null,
    @SerializedName("title")
    val title: String? = null
)
