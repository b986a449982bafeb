/*
 * Wraps FederalVkycPageData under the JSON key data, which stays null when the key is absent.
 */
package com.raltanex.common.kyc

import com.google.gson.annotations.SerializedName

data class FederalVkycPageModel(
    @SerializedName("data")
    val data: FederalVkycPageData? = null
)
