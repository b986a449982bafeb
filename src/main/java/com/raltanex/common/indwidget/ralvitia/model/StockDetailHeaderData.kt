/*
 * Gson model holding an optional tab list and metadata, each null when absent from JSON.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockDetailHeaderData(
    @SerializedName(value = "tabList") val tabList: List<Tabs>? = null,
    @SerializedName(value = "meta") val meta: CommonMetaDataObject? = null
)
