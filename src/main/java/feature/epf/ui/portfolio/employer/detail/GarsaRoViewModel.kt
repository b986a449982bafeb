/*
 * A view model for one member id that holds an employer's data and a LiveData of UI state.
 * Creating it launches a FetchTransactionsJob over itself in viewModelScope, so each instance
 * starts one load, and that load is cancelled along with the view model.
 */
package feature.epf.ui.portfolio.employer.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import garsaro.FetchTransactionsJob
import feature.epf.model.EmployerTransactionsResponse
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import app.viewmodel3.AppServicesViewModel

class GarsaRoViewModel(application: Application, val memberId: String) :
    AppServicesViewModel(application) {

    var employerData: EmployerTransactionsResponse.Data? = null

    val stateData: MutableLiveData<UiState<GarsaRoState>> =
        MutableLiveData<UiState<GarsaRoState>>()

    /**
     * Returns the same stateData object, so observers and writers share one LiveData.
     */
    val state: MutableLiveData<UiState<GarsaRoState>>
        get() = stateData

    init {
        viewModelScope.launch { FetchTransactionsJob(this@GarsaRoViewModel).run() }
    }
}
