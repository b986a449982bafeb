/*
 * Gson model of one fund entry, with display strings, an image and its alerts. Every field
 * defaults to null, so absent keys stay null.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData

data class DematFund(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("alerts")
    val alerts: List<FundAlert>? = null
)
