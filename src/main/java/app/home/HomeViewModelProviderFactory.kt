/*
 * Builds a new HomeViewModel on every call from the activity's application and the
 * CommonRepository and UserRepository instances. The application must be a BaseApplication, or the
 * cast throws ClassCastException.
 */
package app.home

import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication

class HomeViewModelProviderFactory(private val activity: BaseHomeActivity) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel =
        HomeViewModel(
            activity.application,
            CommonRepository.Companion.getInstance(activity.application as BaseApplication),
            UserRepository.Companion.getInstance(activity.application as BaseApplication)
        )
}
