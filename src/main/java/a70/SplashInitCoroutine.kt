package a70

import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import splash.SplashViewModel
import splash.TriggerLoginFlowCoroutine

/**
 * The splash's first step: a signed-in user's profile is loaded, which decides where to go;
 * without a token the login page opens.
 */
class SplashInitCoroutine(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        if (BaseApplication.tokenManager.hasToken()) {
            viewModel.loadProfile()
        } else {
            withContext(Dispatchers.Main) {
                TriggerLoginFlowCoroutine(viewModel)()
            }
        }
    }
}
