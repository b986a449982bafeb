/*
 * Supplies the ViewModel provider with RedeemFundViewModel instances built from the given
 * Application.
 */
package mutualfunds.redeemsummary

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.mutualfunds.ui.redeem.RedeemFundViewModel

class RedeemFundViewModelFactory 
    (private val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is served; any other requested class, subclasses included,
        // throws IllegalArgumentException.
        if (modelClass == RedeemFundViewModel::class.java)
            return RedeemFundViewModel(application) as T

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
