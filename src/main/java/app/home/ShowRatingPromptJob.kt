/*
 * Shows the dashboard rating prompt through RatingPromptHelper, using the activity's userConfig
 * and a null user.
 */
package app.home

import androidx.lifecycle.Lifecycle
import app.ui.RatingPromptHelper

class ShowRatingPromptJob(private val activity: BaseHomeActivity) {
    operator fun invoke() {
        // Runs only while the activity is usable, meaning not destroyed, not finishing and at
        // least CREATED; otherwise nothing happens.
        if (!activity.isDestroyed && !activity.isFinishing && activity.lifecycle.currentState.isAtLeast(
                Lifecycle.State.CREATED
            )
        ) {
            val ratingPromptHelper = RatingPromptHelper(activity)
            val userConfig = activity.userConfig
            val user = null
            ratingPromptHelper.showRatingPrompt(
                "show_dashboard_rating_prompt",
                userConfig,
                user
            )
        }
    }
}
