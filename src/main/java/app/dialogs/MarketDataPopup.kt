/*
 * Holds a market data popup: an inflated card list binding, a focusable PopupWindow over its root,
 * a lazily built navigator, and CTA callbacks. configApplier runs last, in init, after every
 * property is initialized, so it can set controller, marketDataList and appearance.
 */
package app.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import app.share.delegate.DelegatingAdapter
import app.ui.binding.CardListBinding
import com.raltanex.common.indwidget.ralvitia.model.IndexPopupAppearance
import com.raltanex.common.indwidget.ralvitia.model.MarketDataList
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import `in`.raltanex.R

class MarketDataPopup(
    context: Context,
    configApplier: MarketDataPopup.() -> Unit,
) {

    val binding: CardListBinding = CardListBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.market_data_dialog, null, false)
    )

    var controller: DelegatingAdapter? = null

    /**
     * The true flag makes the window focusable; the width matches the parent and the height wraps
     * the content.
     */
    val popup = PopupWindow(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true)

    val navigatorLazy: Lazy<WidgetsListNavigator> = lazy(NavigatorFactory)

    val dismissHandler: () -> Unit = DefaultDoneAction

    /**
     * Receives this during construction; HelpClickListener reads popup and navigatorLazy only when
     * a CTA fires.
     */
    val callbacks = HelpClickListener(this)

    var marketDataList: List<MarketDataList>? = null

    var appearance: IndexPopupAppearance? = null

    init {
        configApplier.invoke(this)
    }
}
