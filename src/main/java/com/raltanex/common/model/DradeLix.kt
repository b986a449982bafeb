/*
 * Gson model for a stories preview widget's properties: an optional title, call to action and card
 * size, plus the list of story categories.
 */
package com.raltanex.common.model

import app.actionmodel.CardSize
import com.google.gson.annotations.SerializedName

data class DradeLix(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("categories")
    val categories: List<StoryCategories>,
    @SerializedName("card_size")
    val cardSize: CardSize? = null
)
