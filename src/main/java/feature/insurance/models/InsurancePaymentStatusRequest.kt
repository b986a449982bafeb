package feature.insurance.models

import com.google.gson.annotations.SerializedName

/**
 * Request model for retrieving payment status of an insurance.
 *
 * @param statusId unique identifier to fetch the status of a particular payment from the backend
 */
data class InsurancePaymentStatusRequest(
    @SerializedName("txn_mapping_id")
    val statusId: String? = null
)
