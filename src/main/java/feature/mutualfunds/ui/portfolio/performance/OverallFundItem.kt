package feature.mutualfunds.ui.portfolio.performance

import feature.mutualfunds.models.sipbasket.SuperBasketCardsData
import `in`.raltanex.R

/**
 * The cards of the mutual fund dashboard (taldabex.DashboardAdapter); [layoutRes] is each card's
 * layout and doubles as its view type.
 */
sealed class OverallFundItem(val layoutRes: Int) {
    /** The prime membership paywall card. */
    object PrimeMembershipPaywallNew : OverallFundItem(R.layout.prime_membership_paywall)

    /** A SIP basket card. */
    class SipBasket(val data: SuperBasketCardsData) : OverallFundItem(R.layout.item_sip_basket_card)

    /** The switch-funds alert; [actionKey] is handed to the switch callback. */
    class SwitchFundsData(val title: String?, val actionKey: String?) :
        OverallFundItem(R.layout.item_new_switch_mf_overview)

    /** The rebalance card. */
    class Rebalance(val subtitle: String?) : OverallFundItem(R.layout.item_dashboard_rebalance)
}
