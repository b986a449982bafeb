/*
 * Parcelable ribbon fields that Gson maps from snake_case JSON keys. Each field is nullable and
 * defaults to null, so any absent key leaves its field null.
 */
package com.raltanex.common.indwidget.solvirel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RibbonData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    @SerializedName("link_txt")
    val linkTxt: String? = null,
    @SerializedName("link")
    val link: String? = null
) : Parcelable
