/*
 * Colors the Pnl widget's root view from a color string, giving parseColorOrDefault the resolved
 * white color as the fallback.
 */
package app.marketdepth

import app.common.format.parseColorOrDefault
import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import `in`.raltanex.R
import androidx.core.content.ContextCompat

internal class PnlBackgroundColorHandler(private val widget: PnlWidgetView) : Function1<String, Unit> {
    override fun invoke(value: String) {
        widget.binding.root.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(widget.context,R.color.indcolors_ind_white), value))
    }
}
