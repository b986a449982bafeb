/*
 * Groups a parcelable info content type holding title, subtitle and colour strings; the outer
 * class itself holds no state.
 */
package com.raltanex.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class CommonInfoResponse {
    /**
     * Gson fills subtitle from either the subtitle or the sub_title JSON key.
     */
    @Parcelize
    data class InfoContent(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName(value = "subtitle", alternate = ["sub_title"])
        val subtitle: String? = null,
        @SerializedName("text_color")
        val textColor: String? = null,
        @SerializedName("bdg_color")
        val bdgColor: String? = null,
    ) : Parcelable
}
