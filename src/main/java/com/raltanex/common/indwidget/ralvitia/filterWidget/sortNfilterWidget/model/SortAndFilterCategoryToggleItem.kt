/*
 * Describes one toggle option within a category, with its param and id values, display text, icon
 * and bubble text.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class SortAndFilterCategoryToggleItem(

    @SerializedName("isSelected")
    var isSelected: Boolean? = null,

    @SerializedName(value = "param", alternate = ["apiKey"])
    val param: String? = null,

    @SerializedName(value = "id", alternate = ["value"])
    val id: String? = null,

    @SerializedName("text")
    val text: IndTextData? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("bubbleText")
    val bubbleText: IndTextData? = null
)
