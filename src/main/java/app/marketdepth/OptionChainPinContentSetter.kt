/*
 * Stateless two-argument function that renders a pin item config onto the given pin item widget
 * view by delegating to renderConfig.
 */
package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemConfig
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemWidgetView

internal object OptionChainPinContentSetter : Function2<OptionChainPinItemWidgetView, OptionChainPinItemConfig, Unit> {
    override fun invoke(view: OptionChainPinItemWidgetView, config: OptionChainPinItemConfig) {
        view.renderConfig(config)
    }
}
