/*
 * Fetches the inactive NSDL broker list as soon as it is created and, when asked, enables NSDL
 * ideas. Each outcome is published as a UiState through one LiveData. The success fragment also
 * writes Proceed into mutableState directly, so that stream carries screen navigation as well as
 * network results.
 */
package app.nsdl.ideas

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.ServiceViewModel
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import stocks.data.EnableNsdlIdeasLambda
import stocks.data.InactiveNsdlBrokersFetch

class NsdlIdeasViewModel(application: Application): ServiceViewModel(application) {

	val mutableState = MutableLiveData<UiState<NsdlIdeasState>>()
	val state: LiveData<UiState<NsdlIdeasState>> = mutableState

	init {
		// Stays Idle until the broker fetch returns.
		mutableState.setValue(UiState.Idle)

		viewModelScope.launch {

			val enabledServiceStatusCall =
				RemoteSource.safeApiCall { InactiveNsdlBrokersFetch(config)() }
			// There is no else branch, so any Result other than Success or Error leaves the state
			// unchanged.
			if (enabledServiceStatusCall is Result.Success) {
				mutableState.setValue(
					UiState.Success(
						NsdlIdeasState.BrokersLoaded(enabledServiceStatusCall.data.data)
					)
				)

			} else if (enabledServiceStatusCall is Result.Error) {
				mutableState.setValue(
					UiState.Failure(enabledServiceStatusCall.error.message)
				)
			}
		}

	}


	/**
	 * No Loading state is posted before this call, so observers see only the final Success or
	 * Failure.
	 */
	fun enableNSDLIdeas() {
		viewModelScope.launch {

			val enabledServiceStatusCall =
				RemoteSource.safeApiCall { EnableNsdlIdeasLambda(config)() }
			if (enabledServiceStatusCall is Result.Success) {
				mutableState.setValue(UiState.Success(NsdlIdeasState.Success))
			} else if (enabledServiceStatusCall is Result.SuccessWithNoContent) {
				mutableState.setValue(UiState.Success(NsdlIdeasState.Success))
			} else if (enabledServiceStatusCall is Result.Error) {
				mutableState.setValue(
					UiState.Failure(enabledServiceStatusCall.error.message)
				)
			}
		}

	}



}
