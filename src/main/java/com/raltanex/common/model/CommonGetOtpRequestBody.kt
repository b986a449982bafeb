/*
 * Request body sending an optional basket id as JSON basket_id.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonGetOtpRequestBody(
    @SerializedName("basket_id")
    val basketId: String? = null
)
