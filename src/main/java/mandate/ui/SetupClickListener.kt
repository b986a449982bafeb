/*
 * Starts mandate creation when the setup button is clicked. It logs an analytics event and builds
 * an AddMandatePostRequest from the view model's sourceId, the activity's current maxLimit and the
 * config's startDate. It then emits a loader state and launches postAddMandate in viewModelScope.
 */
package mandate.ui

import analytics.trackAnalytics
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import feature.payment.model.mandate.generic.AddMandatePostRequest
import feature.payment.ui.mandate.generic.GenericAddMandateActivity
import feature.payment.ui.mandate.generic.models.GenericAddMandateViewState
import kotlinx.coroutines.launch

class SetupClickListener(
    private val activity: GenericAddMandateActivity,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.trackAnalytics(
            eventName = "SIP_setup_clicked",
            sendImmediately = false,
        )
        activity.viewModel.apply {
            val request = AddMandatePostRequest(
                sourceId.toIntOrNull(),
                activity.maxLimit,
                configData?.startDate
            )
            viewState.m(GenericAddMandateViewState(showLoader = true))
            viewModelScope.launch {
                postAddMandate(request)
            }
        }
    }
}
