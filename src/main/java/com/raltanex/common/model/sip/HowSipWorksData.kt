/*
 * Carries a title, subtitle and item list that Gson fills from the JSON keys named in the
 * annotations.
 */
package com.raltanex.common.model.sip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize writes the Parcelable code, so the list's item type must be Parcelable too.
 */
@Parcelize
data class HowSipWorksData(
    @SerializedName("title")
    val title: String?= null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("list")
    val list: kotlin.collections.List<com.raltanex.common.model.sip.HowSipWorksItemData>? = null
) : Parcelable
