package feature.stocks.models.response

import rg.SerializedName

/**
 * Unlike the nested fields, data has no default and is non-null.
 */
data class SelectBrokersResponse (
    @SerializedName("data")
    val data : SelectBrokersData
)
