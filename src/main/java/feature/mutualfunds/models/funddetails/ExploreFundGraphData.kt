/*
 * Holds the parsed fund-graph payload: period dates, return strings, chart points, label texts and
 * display flags, with Gson mapping snake_case JSON keys through SerializedName.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Gson; keys
 * missing from the JSON keep these defaults, which is null for most fields and an empty string or
 * empty PastInvestment for the last two. Both the points list and its entries may be null.
 */
data class ExploreFundGraphData(
    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("return_one_day")
    val returnOneDay: String? = null,

    @SerializedName("return")
    val returns: String? = null,

    @SerializedName("meta_data")
    val metaData: MetaDataData? = null,

    val points: List<PointsData?>? = null,

    @SerializedName("label_invested")
    val labelInvested: String? = null,

    @SerializedName("label_xirr")
    val labelXirr: String? = null,

    @SerializedName("label_nav_on")
    val labelNavOn: String? = null,

    @SerializedName("is_nfo")
    val isNfo: Boolean? = null,

    @SerializedName("is_graph_label_visible")
    val isGraphLabelVisible: Boolean? = null,

    @SerializedName("hide_nav_toggle")
    val hideNavToggle: Boolean? = null,

    // Read for the page-view event of the fund detail screen.
    @SerializedName("fund_monthly_return")
    val fundMonthlyReturn: String = "",

    @SerializedName("past_investment")
    val pastInvestment: PastInvestment = PastInvestment(),

    )
