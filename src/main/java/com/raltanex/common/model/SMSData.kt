package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold SMS data
 *
 */
data class SMSData(
    @SerializedName("sim_slot") val simSlot: Int? = null,
    @SerializedName("sms_content") val smsContent: String? = null,
    @SerializedName("vmn") val mobileNumber: String? = null,
    @SerializedName("expiryDuration") val expiryDuration: Int? = null,
    @SerializedName("retryCount") val retryCount: Int? = null,
    @SerializedName("pollingWaitTimeAfterSMSSent") val pollingWaitTimeAfterSMSSent: Long? = null
)
