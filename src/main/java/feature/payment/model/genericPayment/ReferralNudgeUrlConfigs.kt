/*
 * Holds one optional endpoint string, parsed from get_config_endpoint.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class ReferralNudgeUrlConfigs(
    @SerializedName("get_config_endpoint")
    val getConfigEndpoint: String? = null
)
