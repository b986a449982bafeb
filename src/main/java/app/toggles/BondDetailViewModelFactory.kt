/*
 * Builds the explore bond-detail view model and passes it both the application and this factory's
 * bond identifier. A request for any other view model class throws IllegalArgumentException.
 */
package app.toggles

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.bonds.ui.explore.detail.BondDetailViewModel as BondDetailExploreViewModel

class BondDetailViewModelFactory(
    private val application: Application,
    private val bondId: String
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == BondDetailExploreViewModel::class.java) {
            return BondDetailExploreViewModel(application, bondId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
