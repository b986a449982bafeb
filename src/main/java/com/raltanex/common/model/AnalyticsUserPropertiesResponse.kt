/*
 * Gson model whose data map can only be set privately.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

class AnalyticsUserPropertiesResponse {
    @SerializedName("data")
    var data: Map<String, Any>? = null
        private set
}
