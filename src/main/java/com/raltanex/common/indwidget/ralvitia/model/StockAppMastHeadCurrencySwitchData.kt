/*
 * Gson model holding a nullable isDollorSelected flag and apiPath string, both null when absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockAppMastHeadCurrencySwitchData(
    @SerializedName("isDollorSelected")
    val isDollorSelected: Boolean?=null,
    @SerializedName("apiPath")
    val apiPath: String?=null
)
