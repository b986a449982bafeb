/*
 * Gson model of an explore payload, made of an optional top image, search, a list of entries and a
 * bottom call-to-action, each read from its annotated JSON key.
 */
package com.raltanex.common.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.SearchData
import com.raltanex.common.indwidget.ralvitia.model.ExploreDataList

data class ExploreData(
    @SerializedName("topImage")
    val topImage: ImageData? = null,
    @SerializedName("search")
    val search: SearchData? = null,
    @SerializedName("data_list")
    val dataList: List<ExploreDataList>? = null,
    @SerializedName("bottom_cta")
    val bottomCta: CtaDetails? = null
)
