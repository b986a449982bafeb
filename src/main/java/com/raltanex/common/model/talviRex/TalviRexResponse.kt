/*
 * Gson wrapper that reads a single optional object under the "data" key.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TalviRexResponse(
    @SerializedName("data")
	val data: Data? = null,
)
