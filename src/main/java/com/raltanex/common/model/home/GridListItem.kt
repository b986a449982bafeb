/*
 * Gson-parsed grid tile with two optional logos, two text lines and a call-to-action; every field
 * is nullable and defaults to null, so absent keys leave gaps.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class GridListItem(
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
)
