/*
 * Gson-mapped title, icon and shouldDisableBottomsheet flag; every field is nullable and stays
 * null when its key is missing.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

data class PortfolioDataV2 (
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("shouldDisableBottomsheet")
    val shouldDisableBottomsheet: Boolean? = null
)
