/*
 * A request body whose only field, emailID, Gson serializes under the same key.
 */
package com.raltanex.common.investments.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StartStockSyncingUsingRenveMexV2Body(
    @SerializedName("emailID")
    val emailID: String? = null
)
