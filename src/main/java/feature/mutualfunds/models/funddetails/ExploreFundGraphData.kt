package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Every field defaults to null, so callers must handle absent values. The points list may be null
 * and may also hold null entries. Dates and returns stay unparsed strings.
 */
data class ExploreFundGraphData(
    @b_2("start_date")
    val startDate: String? = null,

    @b_2("end_date")
    val endDate: String? = null,

    @b_2("return_one_day")
    val returnOneDay: String? = null,

    @b_2("return")
    val returns: String? = null,

    @b_2("meta_data")
    val metaData: MetaDataData? = null,

    val points: List<PointsData?>? = null,

    @b_2("label_invested")
    val labelInvested: String? = null,

    @b_2("label_xirr")
    val labelXirr: String? = null,

    @b_2("label_nav_on")
    val labelNavOn: String? = null,

    @b_2("is_nfo")
    val isNfo: Boolean? = null,

    @b_2("is_graph_label_visible")
    val isGraphLabelVisible: Boolean? = null,

    @b_2("hide_nav_toggle")
    val hideNavToggle: Boolean? = null,

    // Read for the page-view event of the fund detail screen.
    @b_2("fund_monthly_return")
    val fundMonthlyReturn: String = "",

    @b_2("past_investment")
    val pastInvestment: PastInvestment = PastInvestment(),

    )
