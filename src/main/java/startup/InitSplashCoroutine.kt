package startup

import kotlinx.coroutines.CoroutineScope
import splash.SplashActivity

/**
 * Runs once the splash screen is created: from then on the view model may hand over its
 * destination, and one already worked out is delivered now.
 */
internal class InitSplashCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.canNavigate = true
        activity.viewModel.navigateToNextScreen(false)
    }
}
