/*
 * Debounced tap on rating option five: sets selectedRating to 5 and calls showRatingState, doing
 * nothing if 5 is already selected.
 */
package app.feedback.ui

import android.view.View
import app.common.view.DebouncedClickListener

class RatingFiveClickListener(private val feedbackSheet: SmileyFeedbackBottomSheet): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        with(feedbackSheet) {
            if (selectedRating != 5) {
                selectedRating = 5
                showRatingState()
            }
        }
    }
}
