/*
 * Exposes a stocks repository and a common repository, each built from the application on first
 * read through a lazy delegate. The remaining lazies are private and are built only when
 * evaluated.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.widget.WidgetsDataSource
import com.raltanex.core.BaseApplication
import stocks.data.StocksRepository
import widgets.data.WidgetsRepoImpl

open class ServiceViewModel(application: Application) : AndroidViewModel(application) {
    private val configLazy = lazy {
        StocksRepository.getInstance(getApplication<BaseApplication>())
    }
    /**
     * The explicit StocksRepository type makes the compiler check the delegate's value type.
     */
    val config: StocksRepository by configLazy

    private val userLazy = lazy {
        CommonRepository.getInstance(getApplication<BaseApplication>())
    }
    val user by userLazy

    private val paymentLazy = lazy {
        UserRepository.getInstance(getApplication<BaseApplication>())
    }

    /**
     * tracker is read from the application only when this lazy is first evaluated, not when the
     * view model is constructed.
     */
    private val appComponentLazy = lazy {
        (this.getApplication<Application>() as BaseApplication).tracker
    }

    private val repositoryLazy = lazy {
        WidgetsRepoImpl(
            this.getApplication<Application>() as BaseApplication,
            WidgetsDataSource(this.getApplication<Application>() as BaseApplication, null)
        )
    }
}
