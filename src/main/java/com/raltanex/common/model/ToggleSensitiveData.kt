package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcelize generates writeToParcel and CREATOR, so instances can travel in a Bundle.
 */
@Parcelize
data class ToggleSensitiveData(
    @b_2("text")
    val text: String? = null,
    @b_2("color")
    val color: String? = null
) : Parcelable
