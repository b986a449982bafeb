/*
 * Display data for the detail page masthead: its titles, an optional right-side label, the card
 * itself and its rewards list.
 */
package creditcard.cta

import com.raltanex.common.model.cc.MyCreditCardViewItem
import com.raltanex.common.model.rewards.MyRewardsAdapterView

data class CreditCardDetailMastheadViewItem(
    val title: String,
    val subtitle1: String?,
    val subtitle2: String?,
    val ctaRight: String?,
    val card: MyCreditCardViewItem,
    val rewards: List<MyRewardsAdapterView.MyRewardsList>,
)
