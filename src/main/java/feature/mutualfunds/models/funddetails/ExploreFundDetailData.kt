/*
 * Holds a mutual fund detail payload as Gson reads it from JSON. Each property is matched by its
 * SerializedName key, or by its own Kotlin name when it has no annotation (id, name, ratings,
 * tags, nav, ctas). Every property is nullable, so any field may be absent and readers must handle
 * null. Nested types carry the similar funds, investment details, tabs, overall summary, share and
 * compare data and wishlist, alongside two separate event name and props pairs.
 */
package feature.mutualfunds.models.funddetails

import feature.payment.model.transactions.ObjectData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null except eventName and eventName2, which Kotlin code building
 * this directly must pass. share_data and compare_data both decode into ShareData.
 */
data class ExploreFundDetailData(
    @SerializedName("is_warm_user") val isWarmState: Boolean? = null,
    @SerializedName("state_type") val stateType: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val ratings: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    val tags: List<String>? = null,
    val nav: String? = null,
    @SerializedName("nav_date") val nav_date: String? = null,
    @SerializedName("mstar_id") val mstarId: String? = null,
    @SerializedName("amc_name") val amcName: String? = null,
    @SerializedName("amc_url") val amcUrl: String? = null,
    val ctas: List<MfExploreCta>? = null,
    @SerializedName("show_header") val showHeader: Boolean? = null,
    @SerializedName("header_text") val headerText: String? = null,
    @SerializedName("header_image_url") val headerImageUrl: String? = null,
    @SerializedName("similar_funds") val similarFunds: SimilarFundsData? = null,
    @SerializedName("investment_details") val investmentDetails: MfInvestmentDetails? = null,
    @SerializedName("nfo_details") val nfoDetails: List<ObjectData>? = null,
    @SerializedName("is_nfo") val isNfo: Boolean? = null,
    @SerializedName("widget_tabs") val tabs: List<MFDetailTab>? = null,
    @SerializedName("overall_summary") val overallSummary: MFDetailOverallSummary? = null,
    @SerializedName("share_data") val shareData: ShareData? = null,
    @SerializedName("compare_data") val compareData: ShareData? = null,
    @SerializedName("wishlist") val wishlist: Wishlist? = null,
    @SerializedName("event_name") val eventName: String?,
    @SerializedName("event_props") val eventProps: Map<String, String?>? = null,
    @SerializedName("event_name_2") val eventName2: String?,
    @SerializedName("event_props_2") val eventProps2: Map<String, String?>? = null
)
