/*
 * Gson model for the sort-and-filter widget: a category list plus two call-to-action buttons, each
 * nullable and null when its JSON key is absent.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class SortAndFilterWidgetData(
    @SerializedName("categoryList")
    val categoryList: List<SortAndFilterCategoryItem>? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("button2")
    val button2: CtaDetails? = null
)
