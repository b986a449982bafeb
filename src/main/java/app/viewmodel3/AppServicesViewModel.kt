/*
 * Gives view models repository handles that are built only on first access, each through its
 * class's getInstance with either the application or its retrofitFactory.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import epf.data.PfRepository

open class AppServicesViewModel(application: Application) : AndroidViewModel(application) {

    val services: Lazy<PfRepository> = lazy {
        // The `as` cast throws ClassCastException if the running Application is not a
        // BaseApplication.
        PfRepository.getInstance((getApplication<Application>() as BaseApplication).retrofitFactory)
    }

    val commonRepository: Lazy<CommonRepository> = lazy {
        CommonRepository.getInstance(getApplication())
    }

    val userRepository: Lazy<UserRepository> = lazy {
        UserRepository.getInstance(getApplication())
    }

}
