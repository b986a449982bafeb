package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * data defaults to null, so a response without it holds no wishlist data.
 */
data class ExploreFundDetailWishlistResponse(
    @b_2("data")
    val data: ExploreFundDetailWishlistData? = null
)
