/*
 * Builds the redirection view model for the factory from the activity's application and a
 * repository got from BaseApplication's retrofit factory; the cast throws if the application is
 * not a BaseApplication.
 */
package fixeddeposit.ui.detail

import com.raltanex.core.BaseApplication
import app.fixeddeposit.redirect.FdGenericRedirectionViewModel
import app.fixeddeposit.FdsRepository

class ViewModelInitializer(private val activity: FDGeneralRedirectionActivity) : Function0<FdGenericRedirectionViewModel> {
    override fun invoke(): FdGenericRedirectionViewModel {
        return FdGenericRedirectionViewModel(
            activity.application,
            FdsRepository.getInstance((activity.application as BaseApplication).retrofitFactory)
        )
    }
}
