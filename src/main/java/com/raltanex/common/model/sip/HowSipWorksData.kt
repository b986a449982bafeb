package com.raltanex.common.model.sip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * Parcelize needs every property to be parcelable, so list items are Parcelable too.
 */
@Parcelize
data class HowSipWorksData(
    @b_2("title")
    val title: String?= null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("list")
    val list: kotlin.collections.List<com.raltanex.common.model.sip.HowSipWorksItemData>? = null
) : Parcelable
