/*
 * Request body whose single int field serializes under the JSON key bank_id.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class EquityLeadRequest(
    @SerializedName("bank_id") val bankId: Int
)
