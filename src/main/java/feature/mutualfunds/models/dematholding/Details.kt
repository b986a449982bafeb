/*
 * Gson model with a header, a subheader and alerts. It is a plain class, so it has no generated
 * equals, hashCode or copy.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName

class Details (
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("subHeader")
    val subHeader: String? = null,
    @SerializedName("alerts")
    val alerts: List<Alert>? = null
)
