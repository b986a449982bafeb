/*
 * Gson model for the overlap list: avatar image URLs plus a moreText label, each left null when
 * its key is absent.
 */
package com.raltanex.common.indwidget.syvaNoWidget.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class SyvaNoOverlapListData(
    @SerializedName("avatars")
    val avatars: List<ImageUrl>? = null,
    @SerializedName("moreText")
    val moreText: IndTextData? = null,
)
