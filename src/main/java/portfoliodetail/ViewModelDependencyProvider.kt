/*
 * Supplies a UserRepository on demand as a no-argument function, calling getInstance with the view
 * model's application on every invocation.
 */
package portfoliodetail

import com.raltanex.core.BaseApplication
import app.data.coroutines.UserRepository
import feature.bonds.ui.portfolio.detail.BondDetailViewModel as BondDetailPortfolioViewModel

class ViewModelDependencyProvider(
    private val viewModel: BondDetailPortfolioViewModel,
) : () -> UserRepository {
    override fun invoke(): UserRepository {
        return UserRepository.getInstance(viewModel.getApplication<BaseApplication>())
    }
}
