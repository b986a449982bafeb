/*
 * Gson envelope for the mark-all-read reply, pairing a success flag with optional data.
 */
package com.raltanex.common.model.advisory

import com.google.gson.annotations.SerializedName

data class AdvisoryMarkAllReadResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: AdvisoryMarkAllReadData? = null
)
