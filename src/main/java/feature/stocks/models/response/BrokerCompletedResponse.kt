package feature.stocks.models.response

import rg.SerializedName

data class BrokerCompletedResponse(
    @SerializedName("data")
    val data: Data? = null
)
