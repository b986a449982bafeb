/*
 * On click, sets the view model state to Loading and then calls getFundCategories, both inside
 * viewModelScope, so the work runs in a coroutine tied to the view model's lifetime rather than
 * the activity's.
 */
package nps.onboarding.handlers

import android.view.View
import androidx.lifecycle.viewModelScope
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener

class CtaClickListener(
    private val activity: NpsOnboardingLevel1Activity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        displayDropDownView()
    }

    private fun displayDropDownView() {
        with(activity.viewModel) {
            viewModelScope.launch {
                stateMutable.value = NpsOnboardingLevel1UiState.Loading
                getFundCategories()
            }
        }
    }
}
