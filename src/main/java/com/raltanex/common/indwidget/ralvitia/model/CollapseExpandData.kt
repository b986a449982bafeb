/*
 * Pairs an image (key img) with title text (key title). Both stay null when their keys are missing
 * from the JSON.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class CollapseExpandData(
    @SerializedName("img")
    val img: ImageUrl? = null,
    @SerializedName("title")
    val title: IndTextData? = null
)
