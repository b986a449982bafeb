/*
 * Gson model for an alert's expanded details: header texts, a list of points, body content with
 * its colour string, and a call to action.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName
import com.raltanex.common.actioncards.Cta

data class FundAlertDetails(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("subHeader")
    val subHeader: String? = null,
    @SerializedName("points")
    val points: List<AlertPoint>? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("contentColor")
    val contentColor: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
