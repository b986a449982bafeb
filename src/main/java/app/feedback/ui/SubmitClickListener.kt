/*
 * Handles the debounced submit tap, with a window of 1000 against the other listeners' 500. After
 * hiding the keyboard it takes one of three paths: it blocks ratings up to 3 that have blank
 * input, submits any positive rating, and otherwise asks for a choice. Submitting disables the
 * button, posts a loading state, launches submitRating in the view model's scope, and fires the
 * analytics event without waiting for the submission.
 */
package app.feedback.ui

import android.view.View
import app.common.format.showFragmentToast
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitClickListener(private val smileySheet: FeedbackBottomSheetV2): DebouncedClickListener(1000) {
    override fun onDebouncedClick(v: View) {
        smileySheet.hideKeyboard()
        // Rating 0 with blank input also stops here, so the select-an-option toast appears only
        // once text has been typed. A null unfilledToast shows nothing.
        if (smileySheet.selectedRating <= 3 && smileySheet.binding!!.inputField.text.isNullOrBlank()) {
            // Show error
            smileySheet.viewModel.ratingConfig?.unfilledToast?.let { smileySheet.showFragmentToast(it, 0) }
        }else if (smileySheet.selectedRating > 0) {
            with(smileySheet) {
                // Only ratings above 4 leave out the text: rating 4 sends the input, rating 5
                // sends none.
                val setRatingData =
                    if (selectedRating > 4) setRatingData("v2") else setRatingData("v2",binding!!.inputField.text.toString())
                binding!!.submitButton.isEnabled = false
                viewModel.state.value = FeedbackBSV2States(loading = true)
                viewModel.viewModelScope.launch {
                    viewModel.submitRating(setRatingData)
                }
                AnalyticsHelper.fireFirebaseEventFragment(
                    this,
                    "Smiley_Prompt_Submitted",
                    arrayOf(
                        "event" to "$eventName",
                        "rating" to "$selectedRating",
                        "trigger_type" to "$triggerType",
                        "interaction_type" to "$interactionType",
                        "prompt_version" to "v2"
                    ),
                    false
                )
            }
        }
        else {
            smileySheet.showFragmentToast("Please select an option", 0)
        }

    }
}
