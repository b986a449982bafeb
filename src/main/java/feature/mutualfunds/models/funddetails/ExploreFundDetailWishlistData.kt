/*
 * Gson-mapped wishlist payload exposing only the bookmark flag.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

class ExploreFundDetailWishlistData {

    @SerializedName("is_bookmarked")
    private var isBookmarked: Boolean? = null

    /**
     * Null when the JSON omitted or nulled the flag.
     */
    fun isBookmarked(): Boolean? {
        return isBookmarked
    }
}
