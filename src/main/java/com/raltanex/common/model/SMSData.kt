package com.raltanex.common.model

import rg.b_2

/**
 * Data class to hold SMS data
 *
 */
data class SMSData(
    @b_2("sim_slot") val simSlot: Int? = null,
    @b_2("sms_content") val smsContent: String? = null,
    @b_2("vmn") val mobileNumber: String? = null,
    @b_2("expiryDuration") val expiryDuration: Int? = null,
    @b_2("retryCount") val retryCount: Int? = null,
    @b_2("pollingWaitTimeAfterSMSSent") val pollingWaitTimeAfterSMSSent: Long? = null
)
