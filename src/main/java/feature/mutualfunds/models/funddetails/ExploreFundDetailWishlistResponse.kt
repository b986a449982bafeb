/*
 * Gson wrapper mapping the "data" key to the wishlist payload.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class ExploreFundDetailWishlistResponse(
    @SerializedName("data")
    val data: ExploreFundDetailWishlistData? = null
)
