/*
 * Builds MandateVerificationViewModel from the mandate id, optional initial auth URL and
 * application that the factory holds, for ViewModelProvider.
 */
package my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MandateVerificationViewModelFactory(
    private val mandateId: String,
    private val initialAuthUrl: String?,
    private val application: Application
) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == MandateVerificationViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return MandateVerificationViewModel(mandateId, initialAuthUrl, application) as T
        } else {
            // Any other requested class is rejected rather than passed on to the superclass
            // factory.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
