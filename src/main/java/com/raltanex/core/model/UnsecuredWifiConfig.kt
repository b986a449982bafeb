/*
 * Gson-parsed unsecured Wi-Fi settings; shownForSession is transient, so Gson skips it and it
 * starts false.
 */
package com.raltanex.core.model

import com.google.gson.annotations.SerializedName

data class UnsecuredWifiConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("secureWifiTypes") val secureWifiTypes: List<String>?,
    @SerializedName("errorMessage") val errorMessage: String,
    @Transient var shownForSession: Boolean = false
)
