package com.raltanex.common.indwidget.switchsliderwidget.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * One option of the switch: its text when selected and when not, the amount prefix and suffix it
 * puts on the slider title, and the api key/value it writes into the widget data when chosen.
 * isSelected is written back when the user switches, so a re-render keeps the choice.
 */
data class SwitchTextItem(
    @SerializedName("selectedText")
    val selectedText: IndTextData? = null,
    @SerializedName("unselectedText")
    val unselectedText: IndTextData? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("prefix")
    val prefix: String? = null,
    @SerializedName("suffix")
    val suffix: String? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
    @SerializedName("apiValue")
    val apiValue: String? = null
)
