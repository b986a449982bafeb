/*
 * Holds the detail and return-calculation state for one bond ISIN, and starts loading details as
 * soon as it is constructed. Each result is published through a MutableLiveData paired with a
 * LiveData-typed property that refers to the same object.
 */
package feature.bonds.ui.explore.detail

import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import feature.bonds.models.BondDetailResponse
import feature.bonds.models.CalculateReturnsResponse
import kotlinx.coroutines.launch
import app.toggles.fetchBondDetails
import app.toggles.RepositoryProvider
import app.toggles.SingletonInstanceProvider
import app.resource.UiState

class BondDetailViewModel(application: Application, val isin: String) :
    AndroidViewModel(application) {

    var details: BondDetailResponse.Data? = null
    /**
     * RepositoryProvider builds the repository only on first access, and the same instance is
     * reused afterwards.
     */
    val repository by lazy(RepositoryProvider(this))
    val mutableDetailResult = MutableLiveData<UiState<BondDetailUiState>>()
    val detailResult: LiveData<UiState<BondDetailUiState>> = mutableDetailResult
    val mutableReturns = MutableLiveData<UiState<CalculateReturnsResponse.Data>>()
    val returns: LiveData<UiState<CalculateReturnsResponse.Data>> = mutableReturns

    init {
        // The lazy value is created but not kept
        lazy(SingletonInstanceProvider(this))
        // The fetch is launched in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { fetchBondDetails() }
    }

    override fun onCleared() {
    }
}
