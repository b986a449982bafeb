/*
 * Parcelable pair of text and colour strings, parsed by Gson, that can be put into Android bundles
 * or intents.
 */
package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ToggleSensitiveData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable
