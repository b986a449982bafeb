/*
 * Builds GmailLinkViewModel for a ViewModelProvider, taking the user, mutual fund and common
 * repository instances from the application; any other requested class throws
 * IllegalArgumentException.
 */
package talsaria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository

class GmailLinkViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return when {
			// Matches the exact class only, which is what makes the unchecked cast to T valid;
			// subclasses fall through to the exception.
			modelClass == GmailLinkViewModel::class.java -> {
				val userRepo = UserRepository.getInstance(application)
				val mfRepository = MutualFundRepository.getInstance(application)
				val commonRepository = CommonRepository.getInstance(application)
				GmailLinkViewModel(userRepo, mfRepository, commonRepository, application) as T
			}
			else -> throw IllegalArgumentException("Invalid ViewModel")
		}
	}
}
