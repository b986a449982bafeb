/*
 * Carries optional settings under snake_case JSON keys: a list of blacklisted device strings, a
 * liveness URL, and an error code plus a maximum count for user cancellations.
 */
package com.raltanex.common.model.kyc

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any of these keys may be absent.
 */
data class HypervergeBlacklistedConfig (
        @SerializedName("blacklisted_devices")
        val blacklistedDevices: List<String>? = null,
        @SerializedName("hyperverge_liveness_url")
        val hypervergeLivenessUrl: String? = null,
        @SerializedName("hyperverge_user_cancelled_error_code")
        val hypervergeUserCancelledErrorCode: Int? = null,
        @SerializedName("hyperverge_user_cancelled_max_count")
        val hypervergeUserCancelledMaxCount: Int? = null
)
