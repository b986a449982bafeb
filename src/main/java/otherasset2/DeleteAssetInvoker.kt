/*
 * Deletes the given item through the activity's view model after putting the UI into the Progress
 * state.
 */
package otherasset2

import feature.aif.ui.list.OtherAssetAnalysisActivity
import feature.aif.ui.list.OtherAssetUiState
import feature.aif.ui.list.OtherAssetViews
import feature.aif.ui.list.onDeleteClicked
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class DeleteAssetInvoker(
    private val activity: OtherAssetAnalysisActivity,
    private val views: OtherAssetViews
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val viewModel = activity.viewModel
        // Show the loading state, then delete in the view model's scope.
        viewModel.mutableUiState.value = OtherAssetUiState.Progress
        // Progress is set before the launch, so loading shows before the deletion work starts;
        // viewModelScope ties the job to the view model rather than to the activity.
        viewModel.viewModelScope.launch {
            viewModel.onDeleteClicked(views)
        }
    }
}
