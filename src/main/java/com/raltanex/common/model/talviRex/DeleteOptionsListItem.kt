/*
 * Gson model for one selectable option, carrying a title, an action, a numeric id and user input.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

/**
 * isSelected is the only var, so selection can be changed in place after parsing; every field
 * defaults to null.
 */
@Keep
data class DeleteOptionsListItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("userInput")
    val userInput: UserInput? = null
)
