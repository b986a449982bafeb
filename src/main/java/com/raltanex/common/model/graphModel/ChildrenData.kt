package com.raltanex.common.model.graphModel

import analyst.widget.GraphText
import app.model.children.ChildrenGraphDataItem
import app.model.children.StateListData
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Only isSelected is var, and setting it changes equals and hashCode because data classes compare
 * every constructor property. All fields default to null.
 */
data class ChildrenData(
    @b_2("isSelected")
    var isSelected: Boolean? = null,

    @b_2("selectedTitle")
    val selectedTitle: IndTextData? = null,

    @b_2("unSelectedTitle")
    val unSelectedTitle: IndTextData? = null,

    @b_2("graphData")
    val graphData: ChildrenGraphDataItem? = null,

    @b_2("list_data")
    val listData: StateListData? = null,

    @b_2("graph_text")
    val graphText: GraphText? = null
)
