/*
 * Gson fills title, trend image, subtitle and subtitle colour from same-named JSON keys; all
 * default to null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("trend")
    val trend: ImageData? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("subTitleColor")
    val subTitleColor: String? = null
)
