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
import feature.bonds.models.CalculateReturnsResponse
import feature.bonds.ui.explore.detail.CalculatorBottomSheet
import feature.bonds.ui.explore.list.MidaNexListActivity
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import feature.bonds.ui.portfolio.detail.BondDetailUiState
import feature.mutualfunds.ui.explore.detail.MfExploreListFragment
import feature.mutualfunds.ui.stp.StpFundSelectionFragment
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingActivity
import `in`.raltanex.R
import mutualfunds.explore.filter.FilterEvent

/** Shared observer; [type] selects which owner [target] is and how the value is handled. */
class GenericObserver(val target: Any, val type: Int) : Observer<Any?> {
    /**
     * Each type code expects its own target class and value type; a mismatch throws
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // Type 0: target is FamilyPermissionViewModel, and a null profile clears the name to
            // null.
            0 -> {
                val model = target as FamilyPermissionViewModel
                val profile = value as UserProfileBasic?
                model.mutableName.value = profile?.getFormattedName()
            }
            // Type 1: calculator sheet; progress is toggled on the host activity, which must be a
            // CoreActivity.
            1 -> {
                val sheet = target as CalculatorBottomSheet
                val state = value as UiState<*>?
                if (state is UiState.Success<*>) {
                    // Assigned before bindReturns so the bind sees this result.
                    sheet.returnsData = state.data as CalculateReturnsResponse.Data
                    (sheet.requireActivity() as CoreActivity).hideProgress()
                    sheet.bindReturns()
                } else if (state is UiState.Loading) {
                    (sheet.requireActivity() as CoreActivity).showProgress()
                } else if (state is UiState.Failure) {
                    showToast(0, sheet.requireContext(), state.message)
                    (sheet.requireActivity() as CoreActivity).hideProgress()
                }
            }
            // Type 2: bond detail activity; unlike the other branches, the value must be non-null
            // or the cast throws.
            2 -> {
                val activity = target as BondDetailPortfolioActivity
                val state = value as UiState<*>
                if (state is UiState.Loading) {
                    activity.showProgress()
                } else if (state is UiState.Failure) {
                    activity.showError(state.message)
                    activity.hideProgress()
                } else if (state is UiState.Success<*>) {
                    // Success data may be null; then no branch matches and only the progress is
                    // hidden.
                    val uiState = state.data as BondDetailUiState?
                    activity.hideProgress()
                    if (uiState is BondDetailUiState.Items) {
                        activity.adapter.submitList(uiState.items)
                    } else if (uiState is BondDetailUiState.OpenExploreList) {
                        val intent = Intent(activity, MidaNexListActivity::class.java)
                        // The bond detail's extras are forwarded unchanged to the explore list.
                        intent.putExtras(uiState.extras)
                        activity.startActivity(intent)
                    } else if (uiState is BondDetailUiState.ShowWealthManager) {
                        val sheet = BondInterestedBottomSheet()
                        val bundle = Bundle()
                        bundle.putString("wealthManagerName", null)
                        bundle.putString("wealthManagerImage", null)
                        bundle.putString("wealthManagerDesignation", null)
                        sheet.arguments = bundle
                        sheet.show(activity.supportFragmentManager, BondInterestedBottomSheet::class.java.simpleName)
                    } else if (uiState is BondDetailUiState.OpenReturnCalculator) {
                        AnalyticsHelper.track(activity, "Bond details Return Calculator clicked", arrayOf(), false)
                        CalculatorBottomSheet.newInstance(uiState.bondId, uiState.bondName, uiState.amount)
                            .show(activity.supportFragmentManager, CalculatorBottomSheet::class.java.simpleName)
                    } else if (uiState is BondDetailUiState.Header) {
                        val binding = activity.binding
                        binding.bondNameText.text = uiState.name
                        binding.issuerText.text = uiState.issuer
                        binding.couponRateText.text = uiState.couponRate
                        binding.maturityText.text = uiState.maturity
                        binding.yieldText.text = uiState.yieldValue
                        binding.ratingLabelText.text = uiState.ratingLabel
                        binding.ratingBar.rating = uiState.rating
                        binding.toolbarTitleText.text = uiState.name
                        // One chip is appended per tag; existing children of the holder are left
                        // in place.
                        for (tag in uiState.tags) {
                            val view = inflateView(activity.binding.chipLayoutHolder, R.layout.layout_chip)
                            val chipText = view.findViewById<TextView>(R.id.chipText)
                            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                            chipText.setTextColor(-1)
                            chipText.setBackgroundResource(R.drawable.chip_darker_background)
                            chipText.text = tag
                            activity.binding.chipLayoutHolder.addView(view)
                        }
                    } else if (uiState is BondDetailUiState.Error) {
                        activity.showError(null)
                        throw NullPointerException()
                    }
                }
            }
            // Type 3: the value must be FilterEvent.Applied, and it is passed straight to the
            // fragment's view model.
            3 -> {
                val fragment = target as MfExploreListFragment
                val event = value as FilterEvent.Applied
                fragment.viewModel.applyFilter(event)
            }
            // Type 4: the value is ignored; any emission opens the pending deeplink, if set, then
            // closes the screen.
            4 -> {
                val fragment = target as StpFundSelectionFragment
                val deeplink = fragment.redirectDeeplink
                if (deeplink != null) {
                    fragment.openDeeplink(deeplink)
                }
                // Finishes even when no deeplink is set; it does nothing if the fragment is
                // already detached.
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
                    activity.showAlertDialog(state.message, "Error", "Ok")
                } else if (state is UiState.Success<*>) {
                    activity.hideProgress()
                }
            }
        }
    }
}
