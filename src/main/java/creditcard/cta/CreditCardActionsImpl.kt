/*
 * Carries out the credit card detail screen's actions on its activity. Back runs the activity's
 * own back handling. The month caret logs an analytics event, then opens a bottom sheet that lists
 * the view model's months, shown under the sheet's class name as its tag. A reward claim logs its
 * own event, then opens the given navlink through the activity.
 */
package creditcard.cta

import analytics.AnalyticsHelper
import app.statement.SelectMonthStatementSheet
import ui.creditcardDetail.CreditCardDetailActivity
import ui.monthFilter.SelectMonthStatementViewItem

class CreditCardActionsImpl(private val activity: CreditCardDetailActivity) : CreditCardActions {
    override fun onBackClicked() {
        activity.onBackPressed()
    }

    override fun onMonthCaretClicked() {
        AnalyticsHelper.track(activity, "CC_card_month_caret_clicked", emptyArray(), false)

        // If the page data or its months are null, the sheet gets an empty list.
        SelectMonthStatementSheet
            .Factory.newInstance(
                type = "credit_card_detail_page",
                list = ArrayList(
                    activity.viewModel
                        .pageData?.months
                        ?.map {
                            // Missing month fields are filled in: text and logo become empty
                            // strings, selection becomes false and the reward month becomes 0.
                            SelectMonthStatementViewItem(
                                title = it.title.orEmpty(),
                                subtitle = it.subtitle.orEmpty(),
                                isSelected = it.isSelected ?: false,
                                rewardMonth = it.rewardMonth ?: 0,
                                cta = it.cta,
                                logo = it.logo?.png.orEmpty(),
                            )
                        } ?: emptyList()
                ),
            )
            .show(
                activity.supportFragmentManager, SelectMonthStatementSheet::class.java.simpleName
            )
    }

    override fun onClaimRewards(navlink: String) {
        AnalyticsHelper.track(activity, "CC_stock_rewards_claim_clicked", emptyArray(), false)
        activity.openUrl(navlink, false)
    }
}
