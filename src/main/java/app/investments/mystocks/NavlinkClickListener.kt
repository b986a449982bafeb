/*
 * Opens the Android navlink from the widget's primary button request through
 * AppUtils.navigateWidgetUrl, with clicks debounced at 500 ms; if any step of that chain is null,
 * the click does nothing.
 */
package app.investments.mystocks

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig

internal class NavlinkClickListener(
    private val config: MiniAppPortfolioMyStocksWidgetConfig, private val f: MyStocksFragment,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        config.widgetData?.button?.primary?.request?.navlink?.android?.let {
            AppUtils.navigateWidgetUrl(
                f.requireContext(),
                it
            )
        }
    }
}
