/*
 * Gson model for a titled list of US stock entries with an optional right-side call to action and
 * a stock id; dataList is a var, so it can be reassigned after parsing.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.UsStockDataList
import com.google.gson.annotations.SerializedName

data class DataList(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("right_cta")
    val rightCta: CtaDetails? = null,

    @SerializedName("stockId")
    val stockId: String? = null,

    @SerializedName("list")
    var dataList: List<UsStockDataList>? = null
)
