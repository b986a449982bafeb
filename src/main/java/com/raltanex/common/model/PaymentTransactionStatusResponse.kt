/*
 * Payment status response with an optional post-transaction configuration whose nav_link is one
 * plain string, unlike the per-platform NavlinkData.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class PaymentTransactionStatusResponse(
    @SerializedName("status")
    val paymentStatus: String?,
    @SerializedName("post_txn_config")
    val postConfiguration: PostConfiguration?,
) {
    data class PostConfiguration(
        @SerializedName("nav_link")
        val navlink: String?
    )
}
