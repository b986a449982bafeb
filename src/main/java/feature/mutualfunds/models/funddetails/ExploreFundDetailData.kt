package feature.mutualfunds.models.funddetails

import feature.payment.model.transactions.ObjectData
import rg.b_2

/**
 * Every field is nullable, so callers must handle any value being absent. Only eventName and
 * eventName2 have no default, so constructing this in Kotlin requires passing both explicitly,
 * even if null. shareData and compareData share the ShareData type, and nfoDetails reuses
 * ObjectData from the payment model package.
 */
data class ExploreFundDetailData(
    @b_2("is_warm_user") val isWarmState: Boolean? = null,
    @b_2("state_type") val stateType: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val ratings: String? = null,
    @b_2("image_url") val imageUrl: String? = null,
    val tags: List<String>? = null,
    val nav: String? = null,
    @b_2("nav_date") val nav_date: String? = null,
    @b_2("mstar_id") val mstarId: String? = null,
    @b_2("amc_name") val amcName: String? = null,
    @b_2("amc_url") val amcUrl: String? = null,
    val ctas: List<MfExploreCta>? = null,
    @b_2("show_header") val showHeader: Boolean? = null,
    @b_2("header_text") val headerText: String? = null,
    @b_2("header_image_url") val headerImageUrl: String? = null,
    @b_2("similar_funds") val similarFunds: SimilarFundsData? = null,
    @b_2("investment_details") val investmentDetails: MfInvestmentDetails? = null,
    @b_2("nfo_details") val nfoDetails: List<ObjectData>? = null,
    @b_2("is_nfo") val isNfo: Boolean? = null,
    @b_2("widget_tabs") val tabs: List<MFDetailTab>? = null,
    @b_2("overall_summary") val overallSummary: MFDetailOverallSummary? = null,
    @b_2("share_data") val shareData: ShareData? = null,
    @b_2("compare_data") val compareData: ShareData? = null,
    @b_2("wishlist") val wishlist: Wishlist? = null,
    @b_2("event_name") val eventName: String?,
    @b_2("event_props") val eventProps: Map<String, String?>? = null,
    @b_2("event_name_2") val eventName2: String?,
    @b_2("event_props_2") val eventProps2: Map<String, String?>? = null
)
