/*
 * Models one section entry read from JSON by Gson: a title, a subtitle, a trend image and a change
 * value with its color, all optional.
 */
package com.raltanex.common.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl

/**
 * Every field is nullable and defaults to null, so a missing key leaves it null; trendImageURL is
 * read from the key "trendImageUrl".
 */
data class Section(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("trendImageUrl")
    val trendImageURL: ImageUrl? = null,
    @SerializedName("changeValue")
    val changeValue: String? = null,
    @SerializedName("changeValueColor")
    val changeValueColor: String? = null
)
