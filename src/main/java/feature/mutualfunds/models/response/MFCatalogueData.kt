/*
 * Gson model for the mutual fund catalogue response. It holds grouped category collections, a
 * global search entry with example queries, direct-invest entries, cards with their position, two
 * analytics events and wishlist data.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON leave it null.
 * The catalogue view event reuses the GlobalMfSearchEvent type.
 */
data class MFCatalogueData(
    @SerializedName("categories")
    val categories: List<MFCollection>? = null,

    @SerializedName("global_mf_search")
    val globalMfSearch: Request.Navlink? = null,

    @SerializedName("search_examples")
    val searchExamples: List<String>? = null,

    @SerializedName("direct_mf_invest")
    val directMfInvest: List<DirectMfInvest>? = null,

    @SerializedName("new_cards")
    val cards: List<ExploreCards>? = null,

    @SerializedName("new_cards_position")
    val cardsPosition: Int? = null,

    @SerializedName("global_mf_search_event")
    val globalMfSearchEvent: GlobalMfSearchEvent? = null,

    @SerializedName("mf_catalogue_view_event")
    val mfCatalogueEvent: GlobalMfSearchEvent? = null,

    @SerializedName("wishlist")
    val wishlistData: WishlistData? = null
)
