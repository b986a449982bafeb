/*
 * Sets the background of the option chain item's root view from a color string, handing
 * parseColorOrDefault the resolved white color resource as its fallback value.
 */
package app.marketdepth

import app.common.format.parseColorOrDefault
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView
import `in`.raltanex.R
import androidx.core.content.ContextCompat

internal class OptionChainBackgroundColorHandler(private val widget: OptionChainItemWidgetView) : Function1<String, Unit> {
    override fun invoke(value: String) {
        OptionChainItemWidgetView.bindingOf(widget).root.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(widget.context,R.color.indcolors_ind_white), value))
    }
}
