/*
 * Holds the bond portfolio screen's state. On creation it publishes UiState.Idle first, then runs
 * fetchPortfolioBonds with this view model inside viewModelScope, so that work is cancelled once
 * the view model is cleared.
 */
package feature.bonds.ui.portfolio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bonds.BondsRepository
import app.resource.UiState
import feature.bonds.models.BondsPortfolioResponse
import bonds.portfolio.ui.fetchPortfolioBonds
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch

class BondPortfolioViewModel(application: Application) : AndroidViewModel(application) {
    val repository by lazy {
        // Built only on first access. The cast throws ClassCastException unless the application is
        // a BaseApplication.
        BondsRepository.getInstance((getApplication<Application>() as BaseApplication).retrofitFactory)
    }
    val uiState = MutableLiveData<UiState<PortfolioUiState>>()
     val items = ArrayList<BondsPortfolioResponse.Data.Bond>()
    init {
        uiState.value = UiState.Idle
        viewModelScope.launch {
            fetchPortfolioBonds(this@BondPortfolioViewModel)
        }
    }

}
