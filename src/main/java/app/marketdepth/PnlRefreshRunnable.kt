/*
 * Callback that delegates entirely to the widget's applyRowsWhenLaidOut on each invocation.
 */
package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.PnlWidgetView

internal class PnlRefreshRunnable(private val widget: PnlWidgetView) : Function0<Unit> {
    override fun invoke() {
        widget.applyRowsWhenLaidOut()
    }
}
