/*
 * Gson-mapped response holding an optional list of active policies and a success flag.
 */
package feature.insurance.models

import com.google.gson.annotations.SerializedName

data class GetAllInsurancePolicyResponse(
    @SerializedName("data")
    val `data`: List<Active>?,
    val success: Boolean?
)
