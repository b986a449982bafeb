package a70

import app.data.coroutines.UserRepository
import splash.SplashViewModel

/**
 * Supplies the splash view model's user profile repository.
 */
class SplashSessionFactory(private val viewModel: SplashViewModel) : () -> UserRepository {

    override fun invoke(): UserRepository = UserRepository.getInstance(viewModel.app)
}
