/*
 * Top-level envelope whose JSON data object holds the mandate setup configuration.
 */
package feature.payment.model.mandate.generic

import com.google.gson.annotations.SerializedName

data class GenericAddMandateConfigResponse(@SerializedName("data") val data: GenericAddMandateConfigData? = null)
