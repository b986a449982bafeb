/*
 * Parses a broadcast JSON payload and applies it to the view model. It stores the back CTA's
 * primary action, then either starts a new meta-info fetch or posts the projection for the screen.
 */
package app.norlania

import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.norlania.GoalsBroadcastData
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HandleBroadcastSuspendLambda(
    private val json: String,
    private val viewModel: ProfileAvatarViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null parse result returns before cta is touched.
        val broadcastData = BaseApplication.getJsonParser()
            .parse(GoalsBroadcastData::class.java, json) as GoalsBroadcastData? ?: return
        // cta becomes null when the payload has no back CTA.
        viewModel.cta = broadcastData.backCta?.primary
        if (broadcastData.hardRefresh == true) {
            // The fetch runs as a separate coroutine with setupFragment false, so its success
            // posts a hard refresh.
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = FetchMetaInfoSuspendLambda(viewModel, broadcastData.hardRefreshParams, false),
            )
        } else {
            viewModel.projectionState.postValue(
                GoalsActivityViewState(
                    projection = broadcastData.projection,
                    softRefresh = broadcastData.softRefresh,
                )
            )
        }
    }
}
