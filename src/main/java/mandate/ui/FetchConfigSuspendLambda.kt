/*
 * Loads the add-mandate config for the view model's source and sourceId inside viewModelScope and
 * reports the result as a new view state. The call goes through RemoteSource.safeApiCall. A
 * success with a non-null payload is stored in configData and emitted with the loader off. A
 * success with null data, or one with no content, emits a generic error. An Error emits its own
 * message, and any other Result variant emits nothing.
 */
package mandate.ui

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.mandate.generic.models.GenericAddMandateViewState
import kotlinx.coroutines.launch

fun GenericAddMandateViewModel.callAddMandateConfigAPI() {
    viewModelScope.launch {
        val result = RemoteSource.safeApiCall {
            repository.api.getAddMandateConfig(source, sourceId)
        }
        when (result) {
            is Result.Success -> {
                if (result.data.data != null) {
                    // Kept on the view model because SetupClickListener later reads configData for
                    // the request's startDate.
                    configData = result.data.data
                    viewState.m(
                        GenericAddMandateViewState(showLoader = false, configData = result.data.data)
                    )
                } else {
                    viewState.m(
                        GenericAddMandateViewState(
                            showLoader = false,
                            hasError = "Something went wrong. Please try again later."
                        )
                    )
                }
            }
            is Result.SuccessWithNoContent -> {
                viewState.m(
                    GenericAddMandateViewState(
                        showLoader = false,
                        hasError = "Something went wrong. Please try again later."
                    )
                )
            }
            is Result.Error -> {
                viewState.m(
                    GenericAddMandateViewState(showLoader = false, hasError = result.error.message)
                )
            }
            else -> Unit
        }
    }
}
