/*
 * One Observer class serves several unrelated screens: the type code fixed at construction picks
 * the cast applied to target and to each emitted value, and the branch that reacts to it. Types 0
 * to 4 each name one owner class, and every other code falls to the TordaRia onboarding branch.
 * The pairing of target, type and observed LiveData is not checked until a value arrives, so a
 * mismatch surfaces as a ClassCastException inside onChanged. The UiState branches share one
 * pattern: Loading shows the owner's progress, Failure reports the message and hides it, and
 * Success hides it and applies the data.
 */
package app.events2

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import analytics.AnalyticsHelper
import app.common.format.inflateView
import app.common.format.showToast
import app.resource.UiState
import app.toggles.BondInterestedBottomSheet
import com.raltanex.common.model.UserProfileBasic
import app.resource.CoreActivity
import app.session2.AlertDialogHelper
import feature.bonds.models.CalculateReturnsResponse
import feature.bonds.ui.explore.detail.CalculatorBottomSheet
import feature.bonds.ui.explore.list.MidaNexListActivity
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import feature.bonds.ui.portfolio.detail.BondDetailUiState
import feature.mutualfunds.ui.explore.detail.MfExploreListFragment
import feature.mutualfunds.ui.stp.StpFundSelectionFragment
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingActivity
import `in`.raltanex.R
import mutualfunds.explore.filter.AppliedFiltersViewModel

/** Shared observer; [type] selects which owner [target] is and how the value is handled. */
class GenericObserver(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val model = target as FamilyPermissionViewModel
                // A null profile sets the name to null rather than keeping the previous one.
                val profile = value as UserProfileBasic?
                model.mutableName.value = profile?.getFormattedName()
            }
            1 -> {
                val sheet = target as CalculatorBottomSheet
                // A null state matches none of the branches below, so it changes nothing on the
                // sheet.
                val state = value as UiState<*>?
                if (state is UiState.Success<*>) {
                    // Assigned before updateReturns so the update sees this result.
                    sheet.data = state.data as CalculateReturnsResponse.Data
                    (sheet.requireActivity() as CoreActivity).hideProgress()
                    sheet.updateReturns()
                } else if (state is UiState.Loading) {
                    (sheet.requireActivity() as CoreActivity).showProgress()
                } else if (state is UiState.Failure) {
                    // Failure leaves the sheet's earlier data and returns in place and only
                    // reports the message and hides the progress.
                    showToast(0, sheet.requireContext(), state.message)
                    (sheet.requireActivity() as CoreActivity).hideProgress()
                }
            }
            2 -> {
                val activity = target as BondDetailPortfolioActivity
                // Unlike type 1 and the default branch, this cast takes no null: a null emission
                // throws here before any branch runs.
                val state = value as UiState<*>
                if (state is UiState.Loading) {
                    activity.showProgress()
                } else if (state is UiState.Failure) {
                    activity.showError(state.message)
                    activity.hideProgress()
                } else if (state is UiState.Success<*>) {
                    // Progress is hidden before the dispatch, so every Success ends the loading
                    // indicator, even with null data or a data type listed in no branch.
                    val uiState = state.data as BondDetailUiState?
                    activity.hideProgress()
                    if (uiState is BondDetailUiState.BondDetailList) {
                        activity.adapter.submitList(uiState.list)
                    } else if (uiState is BondDetailUiState.BondList) {
                        // The extras carried by the state are copied into the intent for the list
                        // screen.
                        val intent = Intent(activity, MidaNexListActivity::class.java)
                        intent.putExtras(uiState.extras)
                        activity.startActivity(intent)
                    } else if (uiState is BondDetailUiState.InterestedSuccess) {
                        val sheet = BondInterestedBottomSheet()
                        val bundle = Bundle()
                        // All three keys are put with null values, so the sheet finds the keys but
                        // no strings.
                        bundle.putString("wealthManagerName", null)
                        bundle.putString("wealthManagerImage", null)
                        bundle.putString("wealthManagerDesignation", null)
                        sheet.arguments = bundle
                        sheet.show(activity.supportFragmentManager, BondInterestedBottomSheet::class.java.simpleName)
                    } else if (uiState is BondDetailUiState.CalculatorSheet) {
                        // The click is tracked before the sheet is shown, and the sheet is built
                        // from the state's payment term, time till maturity and minimum
                        // investment, in that order.
                        AnalyticsHelper.track(activity, "Bond details Return Calculator clicked", arrayOf(), false)
                        CalculatorBottomSheet.newInstance(uiState.paymentTerm, uiState.timeTillMaturity, uiState.minInvestment)
                            .show(activity.supportFragmentManager, CalculatorBottomSheet::class.java.simpleName)
                    } else if (uiState is BondDetailUiState.PortfolioTitle) {
                        // Views as RatingFlexBinding holds them for this activity (see its onCreate).
                        val binding = activity.binding
                        binding.titleText.text = uiState.name
                        binding.subtitleText.text = uiState.rating
                        binding.detailText.text = uiState.yearlyInterest
                        binding.labelText.text = uiState.investedValue
                        binding.priceText.text = uiState.units
                        binding.valueText.text = uiState.currentValue
                        binding.ratingBar.rating = uiState.score
                        // The footer repeats the bond name already shown in the title.
                        binding.footerText.text = uiState.name
                        for (tag in uiState.tags) {
                            // Each tag inflates a new chip from layout_chip and appends it after
                            // the views already in tagsLayout.
                            val view = inflateView(activity.binding.tagsLayout, R.layout.layout_chip)
                            val chipText = view.findViewById<TextView>(R.id.chipText)
                            chipText.setTextColor(-1)
                            chipText.setBackgroundResource(R.drawable.chip_darker_background)
                            chipText.text = tag
                            activity.binding.tagsLayout.addView(view)
                        }
                    } else if (uiState is BondDetailUiState.AlreadyRequested) {
                        // AlreadyRequested goes through the same error display as Failure, but the
                        // progress was already hidden above.
                        activity.showError(uiState.message)
                    }
                }
            }
            // Type 3: the value must be the applied filters, and it is passed straight to the
            // fragment's view model.
            3 -> {
                val fragment = target as MfExploreListFragment
                val event = value as AppliedFiltersViewModel.AppliedFilters
                fragment.viewModel.applyFilters(event)
            }
            4 -> {
                val fragment = target as StpFundSelectionFragment
                // Type 4 ignores the emitted value: any emission is the signal to leave this fund
                // selection.
                val deeplink = fragment.backNavRoute
                if (deeplink != null) {
                    fragment.openDeeplink(deeplink)
                }
                // The host activity is finished whether or not a back route was opened. If the
                // fragment is detached, activity is null and nothing is finished.
                fragment.activity?.finish()
            }
            else -> {
                // Any other type code: TordaRia onboarding, where Success only hides the
                // progress.
                val activity = target as TordaRiaOnBoardingActivity
                val state = value as UiState<*>?
                if (state is UiState.Loading) {
                    activity.showProgress()
                } else if (state is UiState.Failure) {
                    activity.hideProgress()
                    // The progress is hidden first, and then an alert dialog carries the failure
                    // message.
                    AlertDialogHelper.showAlertDialog(activity, state.message, "Error", "Ok")
                } else if (state is UiState.Success<*>) {
                    activity.hideProgress()
                }
            }
        }
    }
}
