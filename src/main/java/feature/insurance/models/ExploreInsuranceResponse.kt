/*
 * Explore response envelope; Gson binds these fields by their names.
 */
package feature.insurance.models

data class ExploreInsuranceResponse(
    val data: ListData? = null,
    val success: Boolean? = null
)
