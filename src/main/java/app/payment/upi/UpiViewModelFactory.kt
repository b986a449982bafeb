/*
 * Supplies UpiViewModel to ViewModelProvider, passing along the application and the screen's
 * Bundle. Asking for any other ViewModel class makes create throw IllegalArgumentException.
 */
package app.payment.upi

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UpiViewModelFactory(val application: Application, private val bundle: Bundle) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class match is exact, so subclasses are rejected too.
        if (modelClass == UpiViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return UpiViewModel(application, bundle) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
