/*
 * Describes a header widget parsed by Gson, holding two titles, an icon, an animation setting and
 * a company call-to-action.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.AnimationConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Only company_cta differs from its property name; every field is nullable.
 */
data class StocksHeaderWidget(
    @SerializedName("title1")
    val title1: IndTextData?=null,
    @SerializedName("title2")
    val title2: IndTextData?=null,
    @SerializedName("icon")
    val icon : ImageUrl?= null,
    @SerializedName("animation")
    val animation : AnimationConfig?= null,
    @SerializedName("company_cta")
    val companyCta : Cta?= null
)
