/*
 * Holds a note's display content as Gson parses it from JSON: text, colour, images, an action,
 * info content, a shimmer flag and a default duration string.
 */
package com.raltanex.common.model.sip

import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so callers must handle any absent value; the JSON
 * key arrowIcon fills rightIcon.
 */
data class NoteInfo(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("shimmer")
    val shimmer: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("arrowIcon")
    val rightIcon: ImageUrl? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("info")
    val info: CommonInfoResponse.InfoContent? = null,
    @SerializedName("default_duration")
    val defaultDuration: String? = null,
)
