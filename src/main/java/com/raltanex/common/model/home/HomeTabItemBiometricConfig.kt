/*
 * Gson model holding a biometric type and frequency, both as raw nullable strings.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class HomeTabItemBiometricConfig(
    @SerializedName("type") val type: String? = null,
    @SerializedName("frequency") val frequency: String? = null
)
