/*
 * Fills the switch fund details screen from a UI state. Idle shows progress, and Failure hides
 * progress and shows the message. Success hides progress, sends an analytics event with a
 * deeplink, and binds header amounts, tax figures, notes, click listeners, a year grid, the two
 * fund cards and the animated comparison bars. Finally it copies several response values into
 * fragment fields.
 */
package app.rebalancing

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsHelper
import app.common.format.formatIndianNumber
import app.resource.UiState
import app.ui.setViewVisible
import `in`.raltanex.R
import feature.mutualfunds.models.rebalancing.ZenviNixDetailsResponse

class SwitchDetailsObserver(
    private val fragment: SwitchFundDetailsFragment
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success -> {
                // Progress is hidden before the null check, so a response with no inner data
                // leaves the screen unbound and shows no error.
                fragment.hideProgress()
                // Success data must be a ZenviNixDetailsResponse; any other type makes
                // this cast throw.
                val response = state.data as ZenviNixDetailsResponse
                val detailsData = response.data?.data
                if (detailsData != null) {
                    // The fragment's binding must be set when a success state arrives; a null
                    // binding throws here.
                    val b = fragment.binding!!
                    val currentFundProjectedCommission =
                        detailsData.projectedExpanses?.currentFundProjectedCommission ?: 0f
                    // The deeplink joins fromUpsId and the switch fund id with an underscore; a
                    // null id is written as the text null.
                    val url = "https://www.fundapp.example/rebalance/${fragment.fromUpsId}_${detailsData.switchData?.switchFundID}"
                    val params = arrayOf(
                        "deeplink" to url,
                        "current_fund_name" to detailsData.switchData?.currentFundName.toString(),
                        "current_fund_projected_commission" to currentFundProjectedCommission,
                    )
                    AnalyticsHelper.trackFragmentPairs(fragment, "R2D_fund_detail_view", params, false)

                    val details = detailsData.switchDetails

                    val viewHolder = b.headerInclude

                    if (details != null) {
                        // The header shows the current, switch and hold amounts, each formatted
                        // with the same flag.
                        viewHolder.titleText.text = formatIndianNumber(details.currentAmount, true)
                        viewHolder.valueText.text = formatIndianNumber(details.switchAmount, true)
                        viewHolder.subtitleText.text = formatIndianNumber(details.holdAmount, true)

                        val divider = viewHolder.divider

                        // Adjust weights based on holdAmount vs switchAmount
                        val holdRatio = details.holdAmount?.div(details.switchAmount!!)
                        // holdRatio is hold divided by switch, and a null switchAmount or
                        // holdAmount throws at the !!. For example, hold 25 and switch 100 give
                        // holdRatio 0.25 and switchRatio 0.75.
                        val switchRatio = 1 - holdRatio!!

                        // Create LayoutParams for the divider
                        val holdWeightParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            switchRatio
                        )
                        // The divider gets a zero-width, match-parent-height layout with weight
                        // switchRatio, which a LinearLayout parent uses to size it.
                        val updatedParams = LinearLayout.LayoutParams(holdWeightParams)
                        divider.layoutParams = updatedParams
                    }
                    val taxDetails = detailsData.taxDetails
                    if (taxDetails != null) {
                        val footerViewHolder = b.footerInclude
                            // The footer maps LTCG amount, LTCG tax, STCG amount and STCG tax in
                            // that order, then puts the exit load into its format string.
                            footerViewHolder.detailText.text = formatIndianNumber(taxDetails.ltcgAmount, true)
                        footerViewHolder.amountText.text = formatIndianNumber(taxDetails.ltcgAmountTax, true)
                        footerViewHolder.statusText.text = formatIndianNumber(taxDetails.stcgAmount, true)
                        footerViewHolder.footerText.text = formatIndianNumber(taxDetails.stcgAmountTax, true)
                        footerViewHolder.titleText.text = fragment.getString(R.string.fmt_exit_load, formatIndianNumber(taxDetails.exitLoad, true))
                        footerViewHolder.plainText.setOnClickListener(ExitLoadClickListener(fragment))
                    }
                    // The ELSS note is visible only when non-empty, but its text is set either
                    // way.
                    b.subtitleText.setViewVisible(!detailsData.elssNote.isNullOrEmpty())
                    b.subtitleText.text = detailsData.elssNote
                    viewHolder.footerText.setOnClickListener(WhyHoldClickListener(fragment))
                    b.actionButton.setOnClickListener(SwitchDetailsClickListener(detailsData, fragment))
                    // The disclaimer title is visible only when a nav link exists, while its click
                    // listener is attached in every case.
                    b.titleText.setViewVisible(detailsData.disclaimerNavlink != null)
                    b.titleText.setOnClickListener(DisclaimerClickListener(detailsData, fragment))
                    val years = detailsData.switchYears
                    if (years != null) {
                        // Use two spans once there are more than three years
                        val itemCount = years.size
                        if (itemCount > 3) {
                            // The recycler must already use a GridLayoutManager or this cast
                            // throws; with three or fewer years its current span count is kept.
                            val layoutManager = b.itemInclude.recyclerView.layoutManager as GridLayoutManager
                            layoutManager.spanCount = 2
                        }
                        b.labelThree.visibility = View.VISIBLE
                        b.itemInclude.root.visibility = View.VISIBLE
                        b.itemInclude.recyclerView.adapter = fragment.calendarAdapter
                        // The shared adapter's years are replaced, not appended, so a repeated
                        // success state does not duplicate them.
                        fragment.calendarAdapter.years.clear()
                        fragment.calendarAdapter.years.addAll(years)
                        fragment.calendarAdapter.notifyDataSetChanged()
                    }
                    val switchData = detailsData.switchData
                    if (switchData != null) {
                        // Plan type checks ignore case, so Regular and REGULAR both match.
                        val isRegular =
                            switchData.previousPlanType.equals("regular", true)
                        if (isRegular) {
                            val binding = b.cardInclude
                            binding.typeText.text = fragment.getString(R.string.label_regular_fund)
                            val colorInt =
                                ContextCompat.getColor(fragment.requireContext(), R.color.red_color_regular_fund)
                            binding.typeText.setTextColor(colorInt)
                            binding.currentValueLabel.text = "Current Value"
                            binding.currentAmount.text =
                                formatIndianNumber(detailsData.switchDetails?.currentAmount, true)
                            binding.expectedValueLabel.text = fragment.getString(
                                R.string.label_projected_earnings_fmt,
                                detailsData.projectedEarnings?.projectedTillYear?.let { it.substringBefore("-") }
                            )
                            binding.expectedAmount.text =
                                formatIndianNumber(detailsData.switchData!!.currentProjectedValue, true)

                        } else {
                            // For a non-regular plan the first card keeps whatever type, label and
                            // amounts it already had.
                            val prevPlanType = switchData.previousPlanType
                        }
                        // The fund names are set whatever the plan types are.
                        b.cardInclude.nameText.text = switchData.currentFundName
                        val isDirect =
                            switchData.switchToPlanType.equals("direct", true)
                        if (isDirect) {
                            val binding = b.cardIncludeTwo
                            binding.typeText.text = fragment.getString(R.string.label_direct_fund)
                            val colorInt =
                                ContextCompat.getColor(fragment.requireContext(), R.color.green_direct_fund)
                            binding.typeText.setTextColor(colorInt)

                            binding.currentValueLabel.text = "Current Value"
                            binding.currentAmount.text =
                                formatIndianNumber(detailsData.switchDetails?.currentAmount, true)
                            binding.expectedValueLabel.text = fragment.getString(
                                R.string.label_projected_earnings_fmt,
                                detailsData.projectedEarnings?.projectedTillYear?.let { it.substringBefore("-") }
                            )
                            // The direct card shows the same current amount as the regular card
                            // but the rebalanced projected value.
                            binding.expectedAmount.text =
                                formatIndianNumber(detailsData.switchData!!.rebalancedProjectedValue, true)
                        } else {
                            val switchToPlanType = switchData.switchToPlanType
                        }
                        b.cardIncludeTwo.nameText.text = switchData.switchFundName
                    }
                    // Bar lengths in percent: the larger projection gets 80, the smaller one scales with it
                    val current: Int
                    val projected: Int
                    // Missing switch data or a missing projected value counts as 0. For example,
                    // rebalanced 200 and current 150 give a ratio of 0.75, so current is 60 and
                    // projected is 80.
                    val currentProjectedValue = detailsData.switchData?.currentProjectedValue ?: 0f
                    val rebalancedProjectedValue = detailsData.switchData?.rebalancedProjectedValue ?: 0f
                    // When rebalanced is larger, the current bar is floored at 20. For example,
                    // current 10 and rebalanced 100 give 8, which is raised to 20.
                    if (rebalancedProjectedValue > currentProjectedValue) {
                        val ratio = currentProjectedValue / rebalancedProjectedValue
                        current = if ((80 * ratio).toInt() >= 20) {
                            (80 * (currentProjectedValue / rebalancedProjectedValue)).toInt()
                        } else {
                            20
                        }
                        projected = 80
                    } else {
                        // This branch also covers equal values and has no floor. Current 200 with
                        // rebalanced 150 gives 60. If both are 0 the division is NaN, which toInt
                        // turns into 0.
                        current = 80
                        projected = (rebalancedProjectedValue / currentProjectedValue * 80).toInt()
                    }
                    // Start Fund Bar Animation
                    fragment.progressAnimator.addUpdateListener(
                        FundBarAnimationListener(
                            fragment,
                            current,
                            projected,
                            b
                        )
                    )
                    // The listener gets the computed percents and the binding before the shared
                    // progress animator starts.
                    fragment.progressAnimator.start()

                    // Fade Label Animation
                    var holder = b.firstInclude
                    holder.greenTick.visibility = View.VISIBLE
                    // The fade animator drives the bar height listener, started after the green
                    // tick on the first include is shown.
                    fragment.fadeAnimator.addUpdateListener(FundBarHeightAnimator(fragment, b))
                    fragment.fadeAnimator.start()

                    // holder is reused: the second include gets the projected values, then the
                    // first include gets the projected commissions.
                    holder = b.secondInclude
                    holder.currentFund.text =
                        formatIndianNumber(detailsData.switchData?.currentProjectedValue, true)
                    holder.projectedFund.text =
                        formatIndianNumber(detailsData.switchData?.rebalancedProjectedValue, true)
                    holder = b.firstInclude
                    holder.currentFund.text =
                        formatIndianNumber(detailsData.projectedExpanses?.currentFundProjectedCommission, true)
                    holder.projectedFund.text =
                        formatIndianNumber(detailsData.projectedExpanses?.switchFundProjectedCommission, true)
                    // Both labels use the same year prefix and are left unchanged when
                    // projectedEarnings is null.
                    detailsData.projectedEarnings?.let {
                        b.labelTwo.text = fragment.getString(
                            R.string.label_projected_earnings_fmt,
                            it.projectedTillYear?.let { year -> year.substringBefore("-") }
                        )
                        b.labelOne.text = fragment.getString(
                            R.string.projected_commission_fmt,
                            it.projectedTillYear?.let { year -> year.substringBefore("-") }
                        )
                    }

                    // minSwitchPercent gets the current amount, maxSwitchPercent the hold amount,
                    // the min and max values get the SIP limits, and selectedYear gets the order
                    // endpoint.
                    fragment.minSwitchPercent = detailsData.switchDetails?.currentAmount
                    fragment.maxSwitchPercent = detailsData.switchDetails?.holdAmount
                    fragment.minValue = detailsData.minSIPAmount
                    fragment.maxValue = detailsData.maxSIPAmount
                    fragment.selectedYear = detailsData.createOrderEndpoint
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                // A failure hides progress and passes the state's message to the fragment's error
                // display.
                fragment.showError(state.message)
            }
            is UiState.Idle -> {
                // Idle shows progress; any other state type is ignored.
                fragment.showProgress()
            }
            else -> {}
        }
    }
}
