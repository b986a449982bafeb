/*
 * Parcelable, Gson-mapped timer settings, where the flag is read from the shouldfallbackToFirebase
 * key, whose casing differs from the property name.
 */
package com.raltanex.common.indwidget.returnviewwidget

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TickingProps(
    @SerializedName("timer")
    val timer: Long? = null,
    @SerializedName("shouldfallbackToFirebase")
    val shouldFallbackToFirebase: Boolean? = null
) : Parcelable
