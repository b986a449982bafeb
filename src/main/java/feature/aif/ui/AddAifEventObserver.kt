/*
 * Maps the submit state onto the fragment: Idle shows progress, Failure hides it and shows the
 * message, and Success hides it and reports to the shared view model; any other state is ignored.
 */
package feature.aif.ui

import app.otherasset.AddResult
import app.resource.UiState
import aif.api.AifType
import feature.aif.model.aif.AifResponse

class AddAifEventObserver(val fragment: AddAifFragment) : (UiState<AifResponse>) -> Unit {
    override fun invoke(event: UiState<AifResponse>) {
        when (event) {
            is UiState.Idle -> fragment.showProgress()
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(event.message)
            }
            is UiState.Success -> {
                fragment.hideProgress()
                val vm = fragment.sharedViewModel
                // A fund passed in marks an edit, which reports Finished instead of Success.
                val isFinished = fragment.viewModel.aif != null

                vm.mutableState.value = if (isFinished) {
                    AddResult.Finished
                } else {
                    val message = when (vm.assetType) {
                        // Only the first AifType constant gets a message; every other type reports
                        // an empty string.
                        AifType.values().first() -> "AIF investment has been added successfully."
                        else -> ""
                    }

                    AddResult.Success(message, vm.assetType)
                }
            }
            else -> {}
        }
    }
}
