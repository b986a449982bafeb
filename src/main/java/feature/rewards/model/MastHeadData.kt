package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.NavWidgetData
import rg.b_2

/**
 * Every field is nullable, so readers must handle each value being absent. Only actionCards and
 * navSection default to null. Every other argument must be passed explicitly, even when it is
 * null. The gain/loss value, colour and status come as separate strings.
 */
data class MastHeadData(
    @b_2("total_rewards_label") val totalRewardsLabel: String?,
    @b_2("total_rewards_value") val totalRewardsValue: String?,
    @b_2("holdings_label") val holdingLabel: String?,
    @b_2("holdings_value") val holdingValue: String?,
    @b_2("return_label") val returnLabel: String?,
    @b_2("return_value") val returnValue: String?,
    @b_2("return_gain_loss_value") val returnGainLossValue: String?,
    @b_2("return_gain_loss_color") val returnGainLossColor: String?,
    @b_2("return_gain_loss_status") val returnGainLossStatus: String?,
    @b_2("withdraw_label") val withdrawLabel: String?,
    @b_2("withdraw_value") val withdrawValue: String?,
    @b_2("withdraw_gain_loss_value") val withdrawGainLossValue: String?,
    @b_2("withdraw_gain_loss_color") val withdrawGainLossColor: String?,
    @b_2("tab_label_holding") val tabLabelHolding: String?,
    @b_2("tab_label_reward") val tabLabelReward: String?,
    @b_2("tab_label_activity") val tabLabelActivity: String?,
    @b_2("help_navlink") val helpCtaNavLink: String?,
    @b_2("cta") val cta: CtaDetails?,
    @b_2("masthead_state") val mastheadState : String?,
    @b_2("action_cards") val actionCards: List<ActionCard>? = null,
    @b_2("nav_section") val navSection: NavWidgetData? = null
)
