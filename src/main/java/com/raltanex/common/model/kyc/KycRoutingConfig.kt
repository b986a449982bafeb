/*
 * Gson model with a list of device strings and an all-device switch; both stay null when the JSON
 * omits them.
 */
package com.raltanex.common.model.kyc

import com.google.gson.annotations.SerializedName

data class KycRoutingConfig(
    @SerializedName("device_list")
    val deviceList: List<String>? = null,
    @SerializedName("enable_for_all_device")
    val enableForAllDevice: Boolean? = null
)
