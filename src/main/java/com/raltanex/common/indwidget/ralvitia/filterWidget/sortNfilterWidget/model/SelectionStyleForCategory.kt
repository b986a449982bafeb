/*
 * Gives a category label a color and font; color also accepts the bgColor key.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model

import com.google.gson.annotations.SerializedName

data class SelectionStyleForCategory(

    @SerializedName(value = "color", alternate = ["bgColor"])
    val color: String? = null,

    @SerializedName("font")
    val font: String? = null

)
