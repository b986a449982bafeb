/*
 * Holds one bond's detail screen state, keyed by isin. On creation it runs fetchBondDetails inside
 * viewModelScope, so that work is cancelled once the view model is cleared. bondDetail and
 * overview stay null until they are assigned.
 */
package feature.bonds.ui.portfolio.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import feature.bonds.models.BondDetailResponse
import feature.bonds.models.BondPortfolioDetailResponse
import kotlinx.coroutines.launch
import portfoliodetail.BondComponentAction
import portfoliodetail.ViewModelDependencyProvider
import portfoliodetail.fetchBondDetails

class BondDetailViewModel(application: Application, val isin: String) : AndroidViewModel(application) {
    var bondDetail:BondDetailResponse.Data?=null
    var overview:BondPortfolioDetailResponse.Data.Overview?=null
    /**
     * Both helpers receive this view model and are created only on first access.
     */
    val portfolioDetail by lazy { BondComponentAction(this) }
    val dependencies by lazy { ViewModelDependencyProvider(this) }
    val detailState = MutableLiveData<UiState<BondDetailUiState>>()
    /**
     * Same LiveData instance as detailState, not a copy.
     */
    val detail = detailState
    init {
        viewModelScope.launch {
            fetchBondDetails()
        }
    }
    override fun onCleared() {
    }

}
