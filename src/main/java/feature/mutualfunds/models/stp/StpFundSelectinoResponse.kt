/*
 * Wraps the "data" JSON field as an optional ContentResponse for Gson.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpFundSelectinoResponse(@SerializedName("data") val data: ContentResponse? = null)
