/*
 * Holds repositories for a view model, each built from the application by a Kotlin lazy delegate.
 * Nothing is created when the view model is constructed; each repository is made the first time
 * its property is read.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.widget.WidgetsDataSource
import com.raltanex.core.BaseApplication
import stocks.data.UsStocksRepository
import widgets.data.WidgetsRepoImpl

open class SecondaryServiceViewModel(application: Application) :
    AndroidViewModel(application) {
    private val userLazy = lazy {
        CommonRepository.getInstance(getApplication<BaseApplication>())
    }
    /**
     * Reading user runs userLazy once. The default lazy mode is synchronized, so concurrent first
     * reads still build only one value, and later reads reuse it.
     */
    val user by userLazy

    private val settingsLazy = lazy {
        UsStocksRepository.getInstance(getApplication<BaseApplication>())
    }
    val settings by settingsLazy

    private val repositoryLazy = lazy {
        WidgetsRepoImpl(
            this.getApplication<Application>() as BaseApplication,
            WidgetsDataSource(this.getApplication<Application>() as BaseApplication, null)
        )
    }

    private val paymentLazy = lazy {
        UserRepository.getInstance(getApplication<BaseApplication>())
    }
    val payment by paymentLazy
}
