/*
 * Builds EnableRefreshEmailViewModel from the sheet's arguments plus both repository singletons
 * obtained from the application.
 */
package mf.emailrefresh

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository

class EnableRefreshEmailViewModelFactory(
    private val investmentType: Int?,
    private val response: EmailRefreshResponse?,
    private val application: BaseApplication
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException, so the unchecked cast below
        // only ever runs for this view model type.
        require(modelClass == EnableRefreshEmailViewModel::class.java)
        return EnableRefreshEmailViewModel(
            investmentType,
            response,
            CommonRepository.getInstance(application),
            MutualFundRepository.getInstance(application),
            application
        ) as T
    }
}
