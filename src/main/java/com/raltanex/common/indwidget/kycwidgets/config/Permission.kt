package com.raltanex.common.indwidget.kycwidgets.config

import android.os.Parcelable
import com.raltanex.common.model.IndTextData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Permission(
    @SerializedName("name")
    val name: String?,
    @SerializedName("error")
    val error: IndTextData?
) : Parcelable {
    /**
     * Builds an instance with both fields null, for creation without arguments.
     */
    constructor(): this(null, null)

    /** The permission's name (e.g. "CAMERA"), which CTAs map to an Android permission by key. */
    val key: String? get() = name
}
