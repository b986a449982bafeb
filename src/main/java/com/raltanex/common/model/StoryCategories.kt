package com.raltanex.common.model

import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

data class StoryCategories(
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("previews")
    val previews: List<StoryPreviews?>? = null,
    @Transient
    var startPreview: Boolean = false
)
