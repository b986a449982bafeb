package com.raltanex.common.model.sip

import android.os.Parcelable

import com.raltanex.common.model.ImageData

import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * All properties default to null, so the no-argument constructor works and readers must handle
 * null.
 */
@Parcelize
data class HowSipWorksItemData(
    @b_2("icon")
    val icon: ImageData? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
): Parcelable
