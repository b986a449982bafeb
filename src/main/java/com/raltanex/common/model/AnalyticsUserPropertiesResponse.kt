package com.raltanex.common.model

import rg.SerializedName

class AnalyticsUserPropertiesResponse {
    @SerializedName("data")
    var data: Map<String, Any>? = null
        /**
         * The private setter leaves data read-only outside this class.
         */
        private set
}
