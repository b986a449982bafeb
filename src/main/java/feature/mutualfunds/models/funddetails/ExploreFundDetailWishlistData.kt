package feature.mutualfunds.models.funddetails

import rg.b_2

class ExploreFundDetailWishlistData {

    @b_2("is_bookmarked")
    private var isBookmarked: Boolean? = null

    /**
     * Returns null when no value was set, which callers should keep apart from false.
     */
    fun isBookmarked(): Boolean? {
        return isBookmarked
    }
}
