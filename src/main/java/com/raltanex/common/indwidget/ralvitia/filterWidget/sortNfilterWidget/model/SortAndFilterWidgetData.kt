package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field defaults to null, so any part may be absent.
 */
data class SortAndFilterWidgetData(
    @b_2("categoryList")
    val categoryList: List<SortAndFilterCategoryItem>? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,

    @b_2("button2")
    val button2: CtaDetails? = null
)
