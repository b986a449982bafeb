/*
 * Holds the rewards header payload as Gson maps it from JSON. It carries paired label and value
 * strings for total rewards, holdings, returns and withdrawals, plus gain or loss text with a
 * color. It also holds tab titles, a help link, a call to action, a state string, optional action
 * cards and a navigation section.
 */
package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.NavWidgetData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response arrives as null. Some Kotlin
 * names differ from their keys: holdingLabel reads holdings_label and helpCtaNavLink reads
 * help_navlink. A property can be renamed without changing the parsed key as long as its
 * annotation stays.
 */
data class MastHeadData(
    @SerializedName("total_rewards_label") val totalRewardsLabel: String?,
    @SerializedName("total_rewards_value") val totalRewardsValue: String?,
    @SerializedName("holdings_label") val holdingLabel: String?,
    @SerializedName("holdings_value") val holdingValue: String?,
    @SerializedName("return_label") val returnLabel: String?,
    @SerializedName("return_value") val returnValue: String?,
    @SerializedName("return_gain_loss_value") val returnGainLossValue: String?,
    @SerializedName("return_gain_loss_color") val returnGainLossColor: String?,
    @SerializedName("return_gain_loss_status") val returnGainLossStatus: String?,
    @SerializedName("withdraw_label") val withdrawLabel: String?,
    @SerializedName("withdraw_value") val withdrawValue: String?,
    @SerializedName("withdraw_gain_loss_value") val withdrawGainLossValue: String?,
    @SerializedName("withdraw_gain_loss_color") val withdrawGainLossColor: String?,
    @SerializedName("tab_label_holding") val tabLabelHolding: String?,
    @SerializedName("tab_label_reward") val tabLabelReward: String?,
    @SerializedName("tab_label_activity") val tabLabelActivity: String?,
    @SerializedName("help_navlink") val helpCtaNavLink: String?,
    @SerializedName("cta") val cta: CtaDetails?,
    @SerializedName("masthead_state") val mastheadState : String?,
    @SerializedName("action_cards") val actionCards: List<ActionCard>? = null,
    @SerializedName("nav_section") val navSection: NavWidgetData? = null
)
