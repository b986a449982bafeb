/*
 * Supplies a BondsRepository built from the retrofitFactory of the view model's application, which
 * must be a BaseApplication or the cast throws.
 */
package portfoliodetail

import android.app.Application
import app.bonds.BondsRepository
import com.raltanex.core.BaseApplication
import feature.bonds.ui.portfolio.detail.BondDetailViewModel

class BondComponentAction(
    private val viewModel: BondDetailViewModel
) : () -> BondsRepository {
    override fun invoke(): BondsRepository {
        return BondsRepository.getInstance((viewModel.getApplication<Application>() as BaseApplication).retrofitFactory)
    }
}
