/*
 * Builds a PpfPortfolioViewModel for a ViewModelProvider, passing the type string and repositories
 * obtained from the application.
 */
package ppf.portfolio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import feature.aif.ui.other.ppf.PpfPortfolioViewModel
import otherasset.OtherAssetRepository

internal class PpfViewModelFactory(
    private val application: BaseApplication,
    private val type: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class makes require throw IllegalArgumentException, and that is what lets the
        // unchecked cast below hold.
        require(modelClass == PpfPortfolioViewModel::class.java)
        return PpfPortfolioViewModel(
            type,
            OtherAssetRepository.getInstance(application.retrofitFactory),
            CommonRepository.getInstance(application),
            application,
        ) as T
    }
}
