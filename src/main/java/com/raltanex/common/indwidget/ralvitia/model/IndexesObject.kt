package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

data class IndexesObject(
    @b_2("title")
    val title: TextCommon? = null,
    @b_2("list")
    val list: List<StockIndexItem>? = null,
    var isExploreType: Boolean? = null
)
