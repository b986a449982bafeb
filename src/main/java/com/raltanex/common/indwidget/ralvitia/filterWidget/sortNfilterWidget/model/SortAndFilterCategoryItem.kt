/*
 * Describes one filter category: its title, its styles for the selected and unselected states, and
 * the toggle options it offers.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class SortAndFilterCategoryItem(

    @SerializedName("selectionStyleForCategory")
    val selectionStyleForCategory: SelectionStyleForCategory? = null,

    @SerializedName("unSelectionStyleForCategory")
    val unSelectionStyleForCategory: SelectionStyleForCategory? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("toggleList")
    val toggleList: List<SortAndFilterCategoryToggleItem>? = null
)
