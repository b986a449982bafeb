/*
 * Gson-mapped pinning settings: an on/off switch plus a non-null list of DomainPinsData entries.
 */
package com.raltanex.core.rest.data

import com.google.gson.annotations.SerializedName

data class SslPinningConfig(
    @SerializedName("pinningEnabled")
    val pinningEnabled: Boolean,
    @SerializedName("pinsList")
    val pinsList: List<DomainPinsData>
)
