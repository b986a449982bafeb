/*
 * Observes the rebalancing overview load state and drives SwitchOverviewFragment's screen from it.
 * On success with no funds left, it only shows a blocking dialog. Otherwise it logs analytics,
 * fills the toolbar, labels and both comparison panels, and starts the two bar animators using
 * heights scaled from the earnings figures. Failure hides the progress indicator and shows the
 * error message, Idle shows the progress indicator, and any other state is ignored.
 */
package app.rebalancing

import androidx.appcompat.app.AlertDialog
import analytics.AnalyticsHelper
import feature.mutualfunds.models.rebalancing.DorsaBexResponse
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda
import app.resource.UiState
import app.common.format.formatIndianNumber
import app.ui.setViewVisible

class RebalancingStateObserver(private val fragment: SwitchOverviewFragment) : Lambda<Unit>(1), Function1<UiState<out DorsaBexResponse>, Unit> {

    override fun invoke(state: UiState<out DorsaBexResponse>) {
        if (state is UiState.Success) {
            fragment.hideProgress()
            val noOfFunds = state.data.data.rebalancedData.noOfFunds ?: 0
            // A missing fund count counts as zero. The dialog cannot be dismissed except through
            // OK, and returning here leaves the overview views unfilled.
            if (noOfFunds == 0) {
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setMessage("Congratulations, you have switched all your Regular-to-Direct recommendations.")
                builder.setCancelable(false)
                builder.setPositiveButton("OK", NavigateToDashboardOnClick(fragment))
                builder.create().show()
                return
            }
            // The fragment's binding must already exist when a Success state arrives, or this
            // throws.
            val binding = fragment.binding!!
            val data = state.data.data.rebalancedData
            val additionalEarnings = data.additionalEarnings
            val investedTotal = data.currentInvestedTotal
            // The home page event is sent only when both values are present.
            if (additionalEarnings != null && investedTotal != null) {
                val eventName = "R2D_home_page_view"
                val analyticsData = arrayOf("deeplink" to "https://www.wealthapp.example/rebalance-summary/regular_to_direct", "additional_earning" to additionalEarnings, "amount_invested" to investedTotal)
                AnalyticsHelper.trackFragmentPairs(fragment, eventName, analyticsData, false)
            }
            binding.toolbarTitle.setText(data.overviewText ?: "")
            binding.toolbar.title = ""
            binding.appbar.addOnOffsetChangedListener(ToolbarOffsetListener2(binding, fragment))
            val earningsEndDate = data.endDate
            // Both labels use the part of endDate before its first dash, or the whole string if
            // there is no dash. A null endDate passes null into the format string.
            val projectedEarningsLabel = fragment.getString(R.string.label_projected_earnings_fmt, earningsEndDate?.let { it.substringBefore("-") })
            binding.subtitleText.setText(projectedEarningsLabel)
            val endDate = data.endDate
            val projectedCommissionLabel = fragment.getString(R.string.projected_commission_fmt, endDate?.let { it.substringBefore("-") })
            binding.headerText.setText(projectedCommissionLabel)
            // If either earnings value is missing, both bars keep the full height.
            val projectedEarnings = data.projectedEarnings
            val currentEarnings = data.currentEarnings
            // The larger of the two values gets the full bar height of 80, the other one is scaled to it.
            var currentBarHeight = 80
            val projectedBarHeight: Int
            // Equal values take the else branch with a ratio of one, so both bars stay at 80.
            if (projectedEarnings == null || currentEarnings == null) {
                projectedBarHeight = 80
            } else if (projectedEarnings > currentEarnings) {
                currentBarHeight = (currentEarnings / projectedEarnings * 80).toInt()
                projectedBarHeight = 80
            } else {
                projectedBarHeight = (projectedEarnings / currentEarnings * 80).toInt()
            }
            // A new update listener is added each time a Success state arrives, then the animator
            // starts.
            val anim = fragment.progressAnimator
            anim.addUpdateListener(ScaledBarAnimator(fragment, currentBarHeight, projectedBarHeight, binding))
            anim.start()
            val leftPanel = binding.leftPanel
            // 0 is View.VISIBLE.
            leftPanel.greenTick.setVisibility(0)
            val anim2 = fragment.progressAnimatorAlt
            anim2.addUpdateListener(BarHeightAnimator(fragment, binding))
            anim2.start()
            val rightPanel = binding.rightPanel
            rightPanel.currentFund.setText(data.currentEarnings.formatIndianNumber(true))
            rightPanel.projectedFund.setText(data.projectedEarnings.formatIndianNumber(true))
            leftPanel.currentFund.setText(data.currentCommissions.formatIndianNumber(true))
            leftPanel.projectedFund.setText(data.projectedCommissions.formatIndianNumber(true))
            val returnCalculatorButton = binding.footerText
            returnCalculatorButton.setViewVisible(data.disclaimerNavlink != null)
            returnCalculatorButton.setOnClickListener(DisclaimerClickListener2(data, fragment))
            binding.actionButton.setOnClickListener(SeeFundsClickListener(data, fragment))
            return
        }
        // Both the failure and the idle paths leave the views as they were.
        if (state is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(state.message)
        } else if (state is UiState.Idle) {
            fragment.showProgress()
        }
    }
}
