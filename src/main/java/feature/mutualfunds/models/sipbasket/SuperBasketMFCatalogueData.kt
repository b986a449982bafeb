/*
 * Holds only the navigation link for the super basket catalogue, nullable.
 */
package feature.mutualfunds.models.sipbasket

import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

data class SuperBasketMFCatalogueData(
    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,
)
