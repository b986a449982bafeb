/*
 * Loads the goals meta-info and reports the outcome through the view model's loaderState and
 * viewState. It first posts a state that turns the init loader on, then builds the request
 * parameters and calls the user repository. On success with data, it stores the tabs and posts a
 * screen state. Each Success, SuccessWithNoContent and Error result ends by posting a state that
 * turns the loader off. setupFragment chooses between setting up the fragment and requesting a
 * hard refresh.
 */
package app.norlania

import com.raltanex.common.model.norlania.GoalsMetaInfoResponse
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope

class FetchMetaInfoSuspendLambda(
    private val viewModel: ProfileAvatarViewModel,
    private val extraParams: Map<String, String?>?,
    private val setupFragment: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loaderState.postValue(GoalsActivityViewState(toggleInitLoader = true))
        // Null or empty extras reuse the defaults map itself; otherwise, e.g. defaults {a=1, b=2}
        // with extras {b=3, c=""} give {a=1, b=3}, in insertion order.
        val params = if (extraParams.isNullOrEmpty()) {
            viewModel.defaultParams
        } else {
            // Extra params override the defaults; entries with an empty key or value are skipped
            val merged = LinkedHashMap<String, String>()
            for ((key, value) in viewModel.defaultParams) {
                merged[key] = value
            }
            for ((key, value) in extraParams) {
                if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    merged[key] = value
                }
            }
            merged
        }
        val result = viewModel.userRepository.getGoalsMetaInfoData(params, viewModel.configRepository)
        when (result) {
            is Result.Success -> {
                // A null body or null data posts no screen state, but the loader is still switched
                // off below.
                val data = (result.data as GoalsMetaInfoResponse?)?.data
                if (data != null) {
                    viewModel.tabs = data.tabs
                    // hardRefresh is always the opposite of setupFragment, and finishFlow is true
                    // only when closeFlow is exactly true, not null.
                    viewModel.viewState.postValue(
                        GoalsActivityViewState(
                            setupFragment = setupFragment,
                            finishFlow = data.closeFlow == true,
                            endTopNavActions = data.topNavConfig?.rightIcons,
                            hardRefresh = !setupFragment,
                        )
                    )
                }
                viewModel.loaderState.postValue(GoalsActivityViewState(toggleInitLoader = false))
            }

            is Result.SuccessWithNoContent -> {
                viewModel.loaderState.postValue(GoalsActivityViewState(toggleInitLoader = false))
            }

            is Result.Error -> {
                viewModel.loaderState.postValue(GoalsActivityViewState(toggleInitLoader = false))
            }

            else -> Unit
        }
    }
}
