/*
 * Asks for a rating or referral prompt for an event and shows it when the activity can. The
 * trigger is recorded and tracked, and the prompt is fetched through the user config. On success
 * the response, event name and screen name are stored on the activity before any early return.
 * After an optional wait, the prompt is shown in place, sent as a local broadcast, or not shown
 * when the activity is no longer resumed.
 */
package app.actions

import analytics.AnalyticsHelper
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.raltanex.common.model.TechStarReferResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import androidx.localbroadcastmanager.content.LocalBroadcastManager

@Suppress("UNCHECKED_CAST")
internal suspend fun FeatureBaseActivity.triggerRatingPrompt(triggerEvent: String, referralSource: String, screenName: String?, delay: Int) {
    // Recorded before the request, so the event is kept even when the fetch fails.
    processedDeepLinks.add(triggerEvent)
    AnalyticsHelper.track(
        this@triggerRatingPrompt,
        "success_prompt_requested",
        arrayOf("triggerEvent" to triggerEvent),
        false
    )

    // Null when there is no user config, so the success branch is skipped and only the first
    // tracking call has run.
    val result = getUserConfig()?.let {
        RemoteSource.safeApiCall {
            it.fetchRatingPrompt(triggerEvent, referralSource)
        }
    }

    if(result is Result.Success){
        val techStarReferData = (result.data as TechStarReferResponse).data
        if(techStarReferData?.type != null) {
            // The tracked type falls back to "delay" when the response names no trigger event.
            AnalyticsHelper.track(
                this@triggerRatingPrompt,
                "referral_rating_prompt_initiated",
                arrayOf(
                    "type" to (techStarReferData.triggerEvent ?: "delay"),
                    "event" to triggerEvent,
                    "flow_type" to techStarReferData.type
                ),
                false
            )
        }
        techStarReferResponse = result.data as TechStarReferResponse
        pendingEventName = triggerEvent
        pendingSourceName = screenName
        // Prompts bound to the back or r-scroll triggers stop here, with the stored response and
        // names left pending.
        if(techStarReferData?.type != null && (techStarReferData.triggerEvent == "back" || techStarReferData.triggerEvent == "r-scroll")){
            return
        }

        //Handle delay
        val ratingPromptDelay = techStarReferData?.delay ?: (getUserConfig()?.remoteConfig?.getLong("rating_and_referral_pop_delay") ?: 0L)
        if(ratingPromptDelay > 0L) {
            kotlinx.coroutines.delay(ratingPromptDelay)
        }

        // Reads the stored property after the suspension, so a value replaced during the delay is
        // the one used here.
        val isExclusiveExternalScreen = if (techStarReferResponse?.data?.type in listOf("AppRating", "AppRatingV2")) {
            techStarReferResponse?.data?.exclusiveScreens?.contains(triggerEvent) == true
        } else {
            // If it's a general prompt, we don't care about the source
            false
        }

        if (isExclusiveExternalScreen) {
            // An exclusive screen is broadcast only when the activity is not resumed; when it is
            // resumed, it falls through to the normal flow.
            if (isDestroyed() || isFinishing() || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // User is likely on an external screen or the app is backgrounded ->> don't show the dialog fragment, broadcast it instead
                LocalBroadcastManager.getInstance(this@triggerRatingPrompt).sendBroadcast(
                    Intent("show_rating_prompt")
                        .putExtra("show_app_rating", techStarReferResponse)
                        .putExtra("event_name", triggerEvent)
                )
                return
            }
        }

        // Normal Flow: Show dialog immediately
        if (!isDestroyed() && !isFinishing() && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The delay argument is passed on as ruleId.
            handleTriggerEvent(triggerEvent, techStarReferResponse?.data, originScreen = screenName, ruleId = delay)
        }
    }
}
