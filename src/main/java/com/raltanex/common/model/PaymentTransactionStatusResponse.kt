package com.raltanex.common.model

import rg.b_2

/**
 * Both fields may be absent. Here navlink is a plain String, not NavlinkData.
 */
data class PaymentTransactionStatusResponse(
    @b_2("status")
    val paymentStatus: String?,
    @b_2("post_txn_config")
    val postConfiguration: PostConfiguration?,
) {
    data class PostConfiguration(
        @b_2("nav_link")
        val navlink: String?
    )
}
