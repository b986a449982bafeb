/*
 * Holds an optional Android navigation target string, Parcelable for passing between components.
 */
package com.raltanex.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MpinNavlink(
    val android: String? = null
) : Parcelable
