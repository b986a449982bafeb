/*
 * Debounced tap on rating option two: sets selectedRating to 2 and calls showRatingState, doing
 * nothing if 2 is already selected.
 */
package app.feedback.ui

import android.view.View
import app.common.view.DebouncedClickListener

class RatingTwoClickListener(private val feedbackSheet: SmileyFeedbackBottomSheet): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        with(feedbackSheet) {
            if (selectedRating != 2) {
                selectedRating = 2
                showRatingState()
            }
        }
    }
}
