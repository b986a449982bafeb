/*
 * Sets up a dialog that can't be dismissed, shows the state's retry message, and offers Retry and
 * Exit buttons. Retry runs the same loader-then-result sequence as fetchScreenConfig through the
 * activity's view model, writing each outcome to mutableState, while Exit backs out of the
 * activity.
 */
package jalbeto

import androidx.lifecycle.viewModelScope
import app.dialogs.CommonDialogBuilder
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import data.family.ViewNomineeDetailsScreenConfigCall
import kotlinx.coroutines.launch
import ui.invite.jalbeTo.JalbeToAccountDetailsActivity

internal class ErrorDialogLambda(private val state: JalbeToAccountDetailsViewState, private val activity: JalbeToAccountDetailsActivity) :
    (CommonDialogBuilder) -> Unit {
    override fun invoke(it: CommonDialogBuilder) {
        // Turning off cancel means the dialog can only be closed through Retry or Exit.
        it.cancelable = false
        it.message { state.errorMessageWithRetry }
        it.setPositiveButton("Retry") {
            val activity = activity
            val vm = activity.viewModel
            val queryMap = activity.queryMap
            vm.viewModelScope.launch {
                // The loader state is posted before the call, and each later write replaces the
                // whole state rather than merging into it.
                vm.mutableState.value = JalbeToAccountDetailsViewState(showLoader = true)
                when (val response = RemoteSource.safeApiCall { ViewNomineeDetailsScreenConfigCall(vm.repository, queryMap)() }) {
                    is Result.Success -> {
                        val data = response.data.data
                        // A success without a data body gets the same generic retry message as a
                        // no-content result, so the user can retry again.
                        if (data == null) {
                            vm.mutableState.value = JalbeToAccountDetailsViewState(errorMessageWithRetry = "Something went wrong. Please try again later.")
                        } else {
                            vm.mutableState.value = JalbeToAccountDetailsViewState(initUi = data)
                        }
                    }
                    is Result.SuccessWithNoContent -> {
                        vm.mutableState.value = JalbeToAccountDetailsViewState(errorMessageWithRetry = "Something went wrong. Please try again later.")
                    }
                    is Result.Error -> {
                        vm.mutableState.value = JalbeToAccountDetailsViewState(errorMessageWithRetry = response.error.message)
                    }
                }
            }
        }
        it.setNegativeButton("Exit") {
            activity.onBackPressed()
        }
    }
}
