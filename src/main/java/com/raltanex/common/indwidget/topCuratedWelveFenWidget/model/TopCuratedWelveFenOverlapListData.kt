/*
 * Gson model for an avatar row: a nullable list of image URLs plus a moreText label, both null
 * when keys are missing.
 */
package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TopCuratedWelveFenOverlapListData(
    @SerializedName("avatars") val avatars: List<ImageUrl>? = null,
    @SerializedName("moreText") val moreText: IndTextData? = null
)
