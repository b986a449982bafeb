/*
 * Wraps the NewHoldingsData found under the JSON key card_data, which stays null when absent.
 */
package feature.mutualfunds.models.funddetails

import app.graphs.NewHoldingsData
import com.google.gson.annotations.SerializedName

data class PeerAnalysisWidget(
    @SerializedName("card_data") val cardData: NewHoldingsData? = null
)
