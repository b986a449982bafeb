/*
 * Gson model for one story category, holding its card configuration and a list of previews whose
 * entries may be null.
 */
package com.raltanex.common.model

import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the transient startPreview, so it is never read from or written to JSON and stays
 * false after parsing.
 */
data class StoryCategories(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("previews")
    val previews: List<StoryPreviews?>? = null,
    @Transient
    var startPreview: Boolean = false
)
