/*
 * Runs the start icon's action from the response it was built with. It always logs the CTA's
 * analytics event first. An api CTA then starts a paged search and clears the input, an exit CTA
 * finishes the activity, and any other type does nothing more.
 */
package app.globalsearch2

import android.view.View
import app.common.view.DebouncedClickListener
import app.resource.UiState
import globalsearch.models.GlobalSearchResponse
import globalsearch.ui.GlobalSearchActivity
import app.ui.AnalyticsTracker

class StartCtaClickListener(
    val state: UiState<GlobalSearchResponse>,
    val activity: GlobalSearchActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The cast holds because SearchResponseHandler creates this listener only in its Success
        // branch; any other state would throw here.
        val startCta = (state as UiState.Success<GlobalSearchResponse>).data.startCta
        startCta?.let {
            AnalyticsTracker.track(
                activity,
                eventName = it.eventName,
                eventProps = it.eventProps?.let { props -> props.toMap() }
            )
            if (it.type == "api") {
                val label = it.label
                if (label != null) {
                    activity.viewModel.searchWithPage(
                        activity.packageInfo.versionName,
                        it.request?.url,
                        label
                    )
                }
                // The input is cleared even when label is null and no search was started.
                activity.binding.searchInput.setText("")
            } else if (it.type == "exit") {
                activity.finish()
            }
        }
    }


}
