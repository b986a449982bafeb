/*
 * Holds an image and a message read from the JSON keys "image" and "message".
 */
package com.raltanex.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SSShareData(
    @SerializedName(value = "image") val image : ImageUrl? = null,
    @SerializedName(value = "message") val message : String? = null
) : Parcelable
