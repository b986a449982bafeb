package a70

import app.data.coroutines.CommonRepository
import splash.SplashViewModel

/**
 * Supplies the splash view model's remote config and app data: the app's CommonRepository.
 */
class SplashAppDataProvider(private val viewModel: SplashViewModel) : () -> CommonRepository {

    override fun invoke(): CommonRepository = CommonRepository.getInstance(viewModel.app)
}
