/*
 * Sets up the widget's look. Elevation becomes zero, whatever the screen density, and the
 * background becomes the transparent colour resource.
 */
package app.investments

import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import `in`.raltanex.R

internal class WidgetBackgroundInitializer(private val widget: InvestmentsGridWidget2) : Function0<Unit> {
    override fun invoke() {
        widget.elevation = numberToDp(0, widget.context)
        widget.setBackgroundColor(ContextCompat.getColor(widget.context, R.color.transparent))
    }
}
