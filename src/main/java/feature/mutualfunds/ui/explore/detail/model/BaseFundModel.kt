/*
 * Base type for rows in the fund detail list. Each subclass reports one of the ROW_ constants
 * below as its type, so views can be chosen by number. The constants run from 1 to 20 and are all
 * distinct.
 */
package feature.mutualfunds.ui.explore.detail.model

abstract class BaseFundModel {

    /**
     * Each subclass fixes this through a getter returning a single constant.
     */
    abstract val type : Int

    companion object {
        const val ROW_SUBTITLE = 1
        const val ROW_FUND_PERFORMANCE = 2
        const val ROW_TRAILING_RETURNS = 3
        const val ROW_FUND_DISTRIBUTION = 4
        const val ROW_KEY_RATIOS = 5
        const val ROW_TOP_HOLDINGS = 6
        const val ROW_SCHEME_MANAGER = 7
        const val ROW_SCHEME_DETAILS = 8
        const val ROW_SIMILAR_FUNDS = 9
        const val ROW_FUND_INFO = 10
        const val ROW_RALTANEX_ANALYSIS = 11
        const val ROW_FUND_DETAILS = 12
        const val ROW_FUND_AMC_INFO = 13
        const val ROW_FUND_IND_PROTECT = 14
        const val ROW_FUND_NFO_DETAILS = 15
        const val ROW_FUND_COMMISSION_FREE = 16
        const val ROW_NFO_OVERVIEW = 17
        const val ROW_NFO_COMPARISON = 18
        const val ROW_NFO_SCROLL_CARDS = 19
        const val ROW_NFO_ABOUT_AMC = 20
    }

}
