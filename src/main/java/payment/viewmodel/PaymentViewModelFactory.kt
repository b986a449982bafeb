/*
 * Builds PaymentViewModel with the application, launch extras and deep-link flag the factory was
 * given; asking it for any other ViewModel class throws IllegalArgumentException.
 */
package payment.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentViewModelFactory(
    private val app: Application,
    private val extras: Bundle,
    private val isDeepLink: Boolean
) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class, so a subclass or supertype of PaymentViewModel also throws.
        return when (modelClass) {
            PaymentViewModel::class.java -> PaymentViewModel(
                app,
                extras,
                isDeepLink
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
