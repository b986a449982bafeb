/*
 * Handles "show_rating_prompt" broadcasts for a host activity by picking one of three rating paths
 * from the intent extras. When the app itself started the rating, the in-app review prompt is
 * requested directly. Otherwise, a parcelled refer response that carries data goes to the host's
 * trigger-event handler. Failing both, the rating prompt is triggered in a coroutine on the host's
 * lifecycle scope, but only if the event passes the screen and deep-link checks. Null intents and
 * other actions are ignored.
 */
package app.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.actions.FeatureBaseActivity.Companion.requestInAppReviewPrompt
import app.viewutil.LifecycleScopes
import com.raltanex.common.model.TechStarReferResponse
import kotlinx.coroutines.launch
import java.util.Locale

class RatingPromptReceiver(
    private val host: FeatureBaseActivity,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            if (it.action == "show_rating_prompt") {
                val initiateFromApp =
                    it.getBooleanExtra("initiate_app_rating", false)
                val eventName = it.getStringExtra("event_name")
                val triggerType = it.getStringExtra("trigger_type")
                val interactionType = it.getStringExtra("interaction_type")
                val promptVersion = it.getStringExtra("prompt_version")
                if (initiateFromApp) {
                    host.requestInAppReviewPrompt(eventName, false, triggerType, interactionType, promptVersion)
                } else {
                    val flowType = it.getStringExtra("event_rating_flow_type")
                    val ratingAlertThreshold =
                        it.getIntExtra("event_rating_threshold", 4)
                    val showAppRating =
                        it.getParcelableExtra<TechStarReferResponse>("show_app_rating")
                    val techStarData = showAppRating?.data
                    // A parcel with null data, or no parcel at all, falls through to the
                    // event-name checks below.
                    if (techStarData != null) {
                        host.handleTriggerEvent(
                            eventName, techStarData,
                            originScreen = flowType
                        )
                    } else {
                        val eventClassNames =
                            it.getSerializableExtra(
                                "event_class_name"
                            ) as? ArrayList<String>
                        val props = it.getStringExtra("event_props")
                        // The prompt is launched only for a non-empty event name that is not yet
                        // in the host's processed deep links. The name must also be the dashboard
                        // prompt, or the event class names must include the host's screen name in
                        // lowercase. For example, screen "Home" matches a list holding "home" but
                        // not one holding "Home".
                        if (!eventName.isNullOrEmpty() && (
                                eventName == "show_dashboard_rating_prompt" || eventClassNames?.contains(
                                    host.getScreenName().lowercase(Locale.ROOT)
                                ) == true
                            ) && host.processedDeepLinks.contains(eventName).not()
                        ) {
                            // Runs inside a coroutine tied to the host's lifecycle, and props that
                            // are missing are passed as an empty string.
                            LifecycleScopes.lifecycleScope(host).launch {
                                host.triggerRatingPrompt(eventName, props.orEmpty(), flowType, ratingAlertThreshold)
                            }
                        }
                    }
                }
            }
        }
    }
}
