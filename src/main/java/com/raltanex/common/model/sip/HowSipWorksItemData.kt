/*
 * Describes one list entry as an icon, title and subtitle, each null when its JSON key is absent.
 */
package com.raltanex.common.model.sip

import android.os.Parcelable

import com.raltanex.common.model.ImageData

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize needs ImageData to be parcelable for the icon field to be written.
 */
@Parcelize
data class HowSipWorksItemData(
    @SerializedName("icon")
    val icon: ImageData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
): Parcelable
