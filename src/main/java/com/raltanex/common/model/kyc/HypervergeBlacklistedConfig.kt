package com.raltanex.common.model.kyc

import rg.b_2

/**
 * All four fields default to null, so absent keys leave them null.
 */
data class HypervergeBlacklistedConfig (
        @b_2("blacklisted_devices")
        val blacklistedDevices: List<String>? = null,
        @b_2("hyperverge_liveness_url")
        val hypervergeLivenessUrl: String? = null,
        @b_2("hyperverge_user_cancelled_error_code")
        val hypervergeUserCancelledErrorCode: Int? = null,
        @b_2("hyperverge_user_cancelled_max_count")
        val hypervergeUserCancelledMaxCount: Int? = null
)
