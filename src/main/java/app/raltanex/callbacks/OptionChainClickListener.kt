/*
 * On click, passes the widget's option-chain action to its view listener. Nothing happens when the
 * config, data, action or listener is null.
 */
package app.raltanex.callbacks

import android.view.View
import app.common.view.DebouncedClickListener

internal class OptionChainClickListener(
    private val widget: MiniAppDetailGraphWidgetView
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        widget.widgetConfig?.widgetData?.optionChainCta?.let { cta ->
            widget.viewListener?.onCtaClicked(cta)
        }
    }
}
