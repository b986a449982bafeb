/*
 * Supplies PortfolioStatusViewModel to the viewModels delegate, taking both repositories from the
 * application and passing the onboarding flag through. Any other requested class throws
 * IllegalArgumentException.
 */
package jalrazo.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository

class PortfolioStatusViewModelFactory(private val application: BaseApplication, private val fromOnboarding: Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class match, so subclasses are rejected too.
        return if (modelClass == PortfolioStatusViewModel::class.java) {
            PortfolioStatusViewModel(
                MutualFundRepository.FACTORY.getInstance(application), UserRepository.getInstance(application), fromOnboarding, application
            ) as T
        } else {
            throw IllegalArgumentException("Invalid ViewModel".toString())
        }
    }
}
