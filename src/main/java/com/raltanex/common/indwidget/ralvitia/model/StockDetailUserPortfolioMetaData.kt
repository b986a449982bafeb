/*
 * Gson maps the JSON keys firebase_url and firebase_path onto these two nullable string
 * properties.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockDetailUserPortfolioMetaData(
    @SerializedName("firebase_url")
    val fireBaseUrl: String? = null,
    @SerializedName("firebase_path")
    val fireBasePath: String? = null
)
