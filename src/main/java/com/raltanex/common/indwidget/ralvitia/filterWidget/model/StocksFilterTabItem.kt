/*
 * Describes one filter tab: an id, click and pagination Cta targets, a selected flag, and separate
 * titles for the selected and unselected states.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * The transactions field nests a list of generic WidgetConfig entries in each tab, and rightIcon
 * is an optional image. All fields default to null.
 */
data class StocksFilterTabItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("cta")
    val cta: Cta? = null,

    @SerializedName("paginate")
    val paginate: Cta? = null,

    @SerializedName("selected")
    val selected: Boolean? = null,

    @SerializedName("selected_title")
    val selectedText: IndTextData? = null,

    @SerializedName("unselected_title")
    val unselectedText: IndTextData? = null,

    @SerializedName("transactions")
    val transactions: List<WidgetConfig>? = null,

    @SerializedName("right_icon")
    val rightIcon: ImageUrl? = null
)
