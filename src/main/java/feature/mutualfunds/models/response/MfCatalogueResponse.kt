/*
 * Response holding an optional MFCatalogueData payload that defaults to null.
 */
package feature.mutualfunds.models.response

data class MfCatalogueResponse(
    val data: MFCatalogueData? = null,
)
