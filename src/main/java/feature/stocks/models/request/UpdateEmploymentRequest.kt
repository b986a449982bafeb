/*
 * Holds a user's employment and regulatory yes/no answers as a Gson-serializable request body,
 * with every field nullable.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class UpdateEmploymentRequest(
    val affiliatedToStockExchange: Boolean?,
    val controlPerson: Boolean?,
    @SerializedName("employment_details")
    val employmentDetails: EmploymentDetails?,
    val politicallyExposedOfficial: Boolean?,
    val usTaxPayer: Boolean?
) {
    /**
     * Serialized under the employment_details key; all five details are plain strings.
     */
    data class EmploymentDetails(
        val company: String?,
        val country: String?,
        val position: String?,
        val status: String?,
        val type: String?
    )
}
