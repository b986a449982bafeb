/*
 * Debounced tap on rating option one: sets selectedRating to 1 and calls showRatingState, doing
 * nothing if 1 is already selected.
 */
package app.feedback.ui

import android.view.View
import app.common.view.DebouncedClickListener

class RatingOneClickListener(private val feedbackSheet: SmileyFeedbackBottomSheet): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        with(feedbackSheet) {
            if (selectedRating != 1) {
                selectedRating = 1
                showRatingState()
            }
        }
    }
}
