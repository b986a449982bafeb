/*
 * Binds stock detail data on the order screen by launching StockTopPriceCoroutine in the
 * activity's lifecycle scope with the detail, the portfolio binding and the page state. The work
 * is therefore tied to the activity's lifecycle, not to the view passed in.
 */
package app.stockorder

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.PortfolioDetailBinding
import feature.stocks.models.response.StockDetailNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import app.viewutil.LifecycleScopes
import kotlinx.coroutines.launch

internal class StockDetailBinder2(
    private val binding: PortfolioDetailBinding,
    private val activity: StockOrderActivityNew,
    private val viewState: StockOrderPageState
) : (ConstraintLayout, StockDetailNew) -> Unit{
    override fun invoke(view: ConstraintLayout, sdn: StockDetailNew) {
        // Each call launches a new coroutine; earlier ones are not cancelled here.
        LifecycleScopes.lifecycleScope(activity).launch { StockTopPriceCoroutine(sdn, binding, activity, viewState).run() }
    }
}
