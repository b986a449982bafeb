/*
 * Supplies the shared BondsRepository, built from the retrofit factory of the view model's
 * application, cast to BaseApplication.
 */
package midanex

import app.bonds.BondsRepository
import com.raltanex.core.BaseApplication
import feature.bonds.ui.explore.list.MidaNexListViewModel

class BondsRepositoryProvider(private val viewModel: MidaNexListViewModel) : Function0<BondsRepository> {
    override fun invoke() =
        BondsRepository.getInstance(viewModel.getApplication<BaseApplication>().retrofitFactory)
}
