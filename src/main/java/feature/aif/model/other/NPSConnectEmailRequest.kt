package feature.aif.model.other

import com.google.gson.annotations.SerializedName

/**
 * Body of POST api/v1/user/ind-assure/track-investment/: the connected mailbox (g_connect_id, as
 * in the refresh preferences) whose statements track the given investment types (9 = NPS).
 */
data class NPSConnectEmailRequest(
    @SerializedName("g_connect_id")
    val gConnectId: Int,
    @SerializedName("investment_types")
    val investmentTypes: List<Int>,
    @SerializedName("tracking_in_email")
    val trackingInEmail: Boolean
)
