/*
 * Wraps the payload found under the JSON key data.
 */
package com.raltanex.common.model.norlania

import com.google.gson.annotations.SerializedName

data class GoalsMetaInfoResponse(
    @SerializedName("data") val data: GoalsMetaInfoData? = null,
)
