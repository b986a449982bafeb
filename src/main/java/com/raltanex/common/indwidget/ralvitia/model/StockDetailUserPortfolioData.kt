/*
 * Gson-parsed holder of three sections (start, middle, end), a background color string and nested
 * metadata; every field is nullable and defaults to null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockDetailUserPortfolioData(
    @SerializedName("sectionStart")
    val sectionStart: Section? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("sectionMiddle")
    val sectionMiddle: Section? = null,
    @SerializedName("sectionEnd")
    val sectionEnd: Section? = null,
    @SerializedName("meta")
    val meta : StockDetailUserPortfolioMetaData? = null
)
