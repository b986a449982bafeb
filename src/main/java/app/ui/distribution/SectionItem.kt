/*
 * Defines the row types of a sectioned list, and each type fixes the layout resource it pairs with
 * through layoutRes. Rows that carry data are data classes with value equality. The rows with no
 * fields take layoutRes 0 and count as equal to any other instance of the same class.
 * DynamicCardsItem nests further rows for a horizontal list. Each type overrides toString with a
 * label shorter than its class name.
 */
package app.ui.distribution

import feature.mutualfunds.models.funddetails.ExploreFundGraphResponse
import feature.mutualfunds.models.response.OverallFundDistribution
import feature.mutualfunds.models.response.PortfolioTop10Holdings
import feature.mutualfunds.models.sipbasket.SuperBasketCardsData

import `in`.raltanex.R

/**
 * The class is sealed, so a when over SectionItem can cover every row type declared here without
 * an else branch.
 */
sealed class SectionItem(val layoutRes: Int) {

    data class DistributionItem(val overallFundDistribution: OverallFundDistribution?) :
        SectionItem(R.layout.fund_distribution) {
        override fun toString(): String = "Distribution(overallFundDistribution=$overallFundDistribution)"
    }

    /**
     * showingAll and radioButtonCheckPosition are mutable constructor properties. Changing them on
     * an item that is already stored also changes its equals and hashCode results.
     */
    data class HoldingsItem(
        val portfolioTop10Holdings: PortfolioTop10Holdings?,
        var showingAll: Boolean = false,
        var radioButtonCheckPosition: Int = 0
    ) :
        SectionItem(R.layout.fund_holdings) {

        override fun toString(): String =
            "Holdings(portfolioTop10Holdings=$portfolioTop10Holdings, showingAll=$showingAll, radioButtonCHeckPosition=$radioButtonCheckPosition)"
    }

    /**
     * Both fields are nullable, so this card can be built before any start date or graph response
     * exists.
     */
    data class PerformanceGraphItem constructor(
        val startDate: String?,
        val portfolioGraphResponse: ExploreFundGraphResponse?
    ) :
        SectionItem(R.layout.fund_overall_analysis_performance_card) {
        override fun toString(): String =
            "PerformanceGraph(startDate=$startDate, portfolioGraphResponse=$portfolioGraphResponse)"
    }

    data class SubtitleItem(val title: String) : SectionItem(R.layout.list_subtitle) {
        override fun toString(): String = "Subtitle(title=$title)"
    }

    data class SipBasketItem(val data: SuperBasketCardsData) : SectionItem(R.layout.item_sip_basket_card) {
        override fun toString(): String = "SipBasket(data=$data)"
    }

    /**
     * Every PrimeMembershipPaywallItem equals every other one and hashes to 0, so all instances
     * behave as a single item and stay consistent between equals and hashCode.
     */
    class PrimeMembershipPaywallItem protected constructor() : SectionItem(0) {
        override fun equals(other: Any?): Boolean = other is PrimeMembershipPaywallItem
        override fun hashCode(): Int = 0
        override fun toString(): String = "PrimeMembershipPaywall(rebalanceData=null)"
    }

    /**
     * PrimeMembershipPaywallNewItem follows the same rule: all instances are equal, and each
     * hashes to 0.
     */
    class PrimeMembershipPaywallNewItem protected constructor() : SectionItem(0) {
        override fun equals(other: Any?): Boolean = other is PrimeMembershipPaywallNewItem
        override fun hashCode(): Int = 0
        override fun toString(): String = "PrimeMembershipPaywallNew(greenFunds=0.0, redFunds=0.0)"
    }

    // Horizontal recycler
    data class DynamicCardsItem(val list:List<SectionItem>) :
        SectionItem(R.layout.layout_horizontal_recycler) {
        override fun toString(): String = "DynamicCardsData(list=$list)"
    }

    /**
     * Any two RebalanceItem instances compare equal whatever their identity. SwitchFundsDataItem
     * and RefreshStatusItem below follow the same rule.
     */
    class RebalanceItem protected constructor() : SectionItem(0) {
        override fun equals(other: Any?): Boolean = other is RebalanceItem
        override fun hashCode(): Int = throw NullPointerException()
        override fun toString(): String = "Rebalance(rebalanceData=null)"
    }

    class SwitchFundsDataItem protected constructor() : SectionItem(0) {
        override fun equals(other: Any?): Boolean = other is SwitchFundsDataItem
        override fun hashCode(): Int = throw NullPointerException()
        override fun toString(): String = "SwitchFundsData(data=null)"
    }

    // Refresh Status
    class RefreshStatusItem protected constructor() : SectionItem(0) {
        override fun equals(other: Any?): Boolean = other is RefreshStatusItem
        override fun hashCode(): Int = throw NullPointerException()
        override fun toString(): String = "RefreshStatus(data=null)"
    }

}
