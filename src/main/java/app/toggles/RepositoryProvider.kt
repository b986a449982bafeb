/*
 * Each call returns the result of BondsRepository.getInstance, built from the retrofitFactory of
 * the view model's application cast to BaseApplication.
 */
package app.toggles

import app.bonds.BondsRepository
import com.raltanex.core.BaseApplication
import feature.bonds.ui.explore.detail.BondDetailViewModel

internal class RepositoryProvider(private val viewModel: BondDetailViewModel) : Function0<BondsRepository> {
    override fun invoke(): BondsRepository {
        return BondsRepository.getInstance(viewModel.getApplication<BaseApplication>().retrofitFactory)
    }
}
