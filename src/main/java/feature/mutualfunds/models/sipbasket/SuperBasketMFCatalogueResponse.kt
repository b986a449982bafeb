/*
 * Wraps catalogue data; with no annotation, Gson takes the key from the field name.
 */
package feature.mutualfunds.models.sipbasket

data class SuperBasketMFCatalogueResponse(
    val data: SuperBasketMFCatalogueData? = null,
)
