/*
 * Holds KYC intro content that Gson maps from JSON keys: a title, a subtitle, four image strings,
 * two CommonTitleCtaModel blocks and a sheet CTA title.
 */
package com.raltanex.common.model.kyc

import com.raltanex.common.model.CommonTitleCtaModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin also generates a no-argument
 * constructor, and any key absent from the JSON leaves its property null.
 */
data class KycIntroResponse(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("introImage1")
    val introImage1: String? = null,

    @SerializedName("introData1")
    val introData1: CommonTitleCtaModel? = null,

    @SerializedName("introImage2")
    val introImage2: String? = null,

    @SerializedName("introData2")
    val introData2: CommonTitleCtaModel? = null,

    @SerializedName("introImage3")
    val introImage3: String? = null,

    @SerializedName("introImage4")
    val introImage4: String? = null,

    @SerializedName("sheetCtaTitle")
    val sheetCtaTitle: String? = null
)
