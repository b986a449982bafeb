/*
 * Describes one selectable child entry read from JSON through Gson: its selection flag, a title
 * for each state, graph data, list data and graph text.
 */
package com.raltanex.common.model.graphModel

import analyst.widget.GraphText
import app.model.children.ChildrenGraphDataItem
import app.model.children.StateListData
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so missing keys stay null; only isSelected is var and can change
 * after parsing.
 */
data class ChildrenData(
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,

    @SerializedName("selectedTitle")
    val selectedTitle: IndTextData? = null,

    @SerializedName("unSelectedTitle")
    val unSelectedTitle: IndTextData? = null,

    @SerializedName("graphData")
    val graphData: ChildrenGraphDataItem? = null,

    @SerializedName("list_data")
    val listData: StateListData? = null,

    @SerializedName("graph_text")
    val graphText: GraphText? = null
)
