/*
 * Creates the bond detail view model for one bond from the application and bond ID; requests for
 * any other class throw.
 */
package portfoliodetail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.bonds.ui.portfolio.detail.BondDetailViewModel as BondDetailPortfolioViewModel

class BondDetailPortfolioViewModelFactory(
    private val application: Application,
    private val bondId: String,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses exact class equality, so subclasses are rejected too.
        if (modelClass != BondDetailPortfolioViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return BondDetailPortfolioViewModel(
            application,
            bondId,
        ) as T
    }
}
