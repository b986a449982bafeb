/*
 * Holds the result of an MPIN step: device-binding and authorization flags, a timer, product MPIN
 * data and a close-journey flag, all nullable.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills productMPinData from the key product_mpin_data, and also accepts data as an alternate
 * key for it.
 */
data class MPinData(
    @SerializedName("is_device_binding_success")
    val isDeviceBindingSuccess: Boolean? = null,
    @SerializedName("authorization")
    val isAuthSuccess: Boolean? = null,
    @SerializedName("timer")
    val timer: Int? = null,
    @SerializedName(value = "product_mpin_data", alternate = ["data"])
    val productMPinData: ProductMPinData? = null,
    @SerializedName("is_close_journey")
    val isCloseJourney: Boolean? = null
)
