/*
 * Builds LumpsumInvestmentViewModel with the application it was given.
 */
package lumpsum.invest

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LumpsumViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Only an exact class match is built. Any other requested class, including subclasses,
        // throws IllegalArgumentException.
        if (modelClass == LumpsumInvestmentViewModel::class.java) {
            return LumpsumInvestmentViewModel(application) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
