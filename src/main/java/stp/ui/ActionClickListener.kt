/*
 * Handles the debounced primary action click on the STP fund selection screen. Every click reads
 * the fragment's switch flag, selected type, CTA, view model and helper fresh, picks one branch,
 * and sets the view model's switch button state. The switch flow logs the robo CTA's analytics
 * event and marks the button Completed. Types 0 and 1 launch the robo or normal submission on the
 * activity's lifecycle scope and set Idle or Loading.
 */
package stp.ui

import analytics.AnalyticsHelper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.StpFundSelectionFragment
import feature.mutualfunds.ui.stp.StpFundSelectionViewModel
import kotlinx.coroutines.launch

class ActionClickListener(private val fragment: StpFundSelectionFragment) : DebouncedClickListener(500L) {
    /**
     * Custom getters re-read the fragment on each access, so a click sees its current values
     * rather than those at construction.
     */
    private val isSwitchFlow get() = fragment.isSwitchFlow
    private val roboCta get() = fragment.roboCta
    private val viewBuilder get() = fragment.viewModel
    private val buttonType get() = fragment.selectedType
    private val buttonInteraction get() = fragment.activityHelper

    override fun onDebouncedClick(v: View) {
        when {
            // Comparing with true lets a null flag fall through to the type checks, and this
            // branch wins over any selected type.
            isSwitchFlow == true -> {
                // Null CTA fields become an empty event name and an empty property list instead of
                // skipping the call.
                AnalyticsHelper.trackEvent(
                    fragment,
                    (roboCta?.eventName.orEmpty()),
                    (roboCta?.eventProps?.toList().orEmpty()),
                    false
                )
                viewBuilder.switchButtonProvider.value =
                    StpFundSelectionViewModel.SwitchButtonState.Completed
            }

            buttonType == 0 -> {
                val helper = buttonInteraction
                // With no activity the submission is skipped, but the button state below is still
                // set.
                helper.activity?.let {
                    it.lifecycleScope.launch(helper.dispatcher) {
                        helper.submitRoboSelection()
                    }
                }
                // launch does not wait for the submission to finish, so this state is set without
                // waiting for it.
                viewBuilder.switchButtonProvider.value =
                    StpFundSelectionViewModel.SwitchButtonState.Idle
            }

            // With no switch flow and a type other than 0 or 1, the click changes nothing.
            buttonType == 1 -> {
                val helper = buttonInteraction
                helper.activity?.let {
                    it.lifecycleScope.launch(helper.dispatcher) {
                        helper.submitNormalStpSelection()
                    }
                }
                viewBuilder.switchButtonProvider.value =
                    StpFundSelectionViewModel.SwitchButtonState.Loading
            }
        }
    }
}
