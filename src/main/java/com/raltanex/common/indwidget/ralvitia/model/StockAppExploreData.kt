/*
 * Gson model of an explore section; each field is nullable and stays null when its key is missing
 * from the JSON.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ZeroState
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * fdData is read from either the fd_data or the list_data key through a custom adapter; viewList
 * is transient, so Gson skips it and it stays null until assigned.
 */
data class StockAppExploreData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("zero_state")
    val zeroState: ZeroState? = null,
    @SerializedName("data")
    val data: ExploreData? = null,
    @SerializedName("meta")
    val meta: StockAppExploreMetaData? = null,

    @SerializedName(value = "fd_data", alternate = ["list_data"])
    @JsonAdapter(FdDetailJsonAdapter::class)
    val fdData: List<ExploreWidgetType>? = null,

    @Transient
    var viewList: List<ExploreWidgetType>? = null
)
