/*
 * Builds a LoginViewModel for the fragment's activity and passes it the application together with
 * the common and user repositories from their getInstance accessors.
 */
package feature.onboarding.login2

import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication

/**
 * Factory class for creating LoginViewModel instances with dependencies
 */
class LoginViewModelFactory(
    private val fragment: LoginOtpFragment
) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        // requireActivity throws if the fragment is not attached, so invoke may only run while it
        // is.
        val application = fragment.requireActivity().application as BaseApplication
        val commonRepository = CommonRepository.getInstance(fragment.requireActivity().application as BaseApplication)
        // Unlike the casts above, this lookup returns null instead of throwing when there is no
        // activity or the application is not a BaseApplication.
        val userRepository = fragment.activity?.application?.let { 
            if (it is BaseApplication) {
                UserRepository.getInstance(it)
            } else null
        }
        
        return LoginViewModel(application, commonRepository, userRepository)
    }
}
