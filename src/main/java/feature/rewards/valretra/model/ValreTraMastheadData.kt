/*
 * Wraps the masthead response under the JSON key "data", which stays null when absent.
 */
package feature.rewards.valretra.model

import com.google.gson.annotations.SerializedName

data class ValreTraMastheadData(
    @SerializedName("data") val data: ValreTraMastheadResponse? = null
)
