/*
 * AndroidViewModel exposing the repositories used on the folio-selection screen. Each one is
 * fetched lazily on first access through its getInstance on the application. Any that are never
 * read are never fetched.
 */
package lumpsum

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.basket.RebalanceRepository
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository

open class FolioSelectionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * getApplication<BaseApplication>() casts the application, so a different Application subclass
     * fails here on first access.
     */
    val userStore: CommonRepository by lazy {
        CommonRepository.getInstance(getApplication<BaseApplication>())
    }

    val kycStore: MutualFundRepository by lazy {
        MutualFundRepository.getInstance(getApplication<BaseApplication>())
    }

    private val basketStore: RebalanceRepository by lazy {
        // This repository is built from the application's retrofitFactory rather than from the
        // application itself.
        RebalanceRepository.getInstance((getApplication<Application>() as BaseApplication).retrofitFactory)
    }

    val sessionStore: UserRepository by lazy {
        UserRepository.getInstance(getApplication<BaseApplication>())
    }

    /** The same mutual-fund repository as kycStore, under the name the fund screens' calls use. */
    val repository: MutualFundRepository get() = kycStore

}
