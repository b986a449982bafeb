/*
 * Fills a CommonDialogBuilder with title and message resources and two buttons whose actions
 * receive the given FeatureBaseActivity: continue runs KycFlowOpener, the dashboard button runs
 * LaunchDashboardAction.
 */
package app.actions

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

class DialogConfigLambda(private val listener: FeatureBaseActivity): (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            setTitleRes(InvestmentReadyTitleRes)
            setContentRes(InvestmentReadyMessageRes)
            setPositiveButton(textRes = R.string.cta_continue, action = KycFlowOpener(listener))
            setNegativeButton(textRes = R.string.cta_go_to_dashboard, action = LaunchDashboardAction(listener))
        }
    }
}
