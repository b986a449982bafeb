/*
 * Click listener with zero debounce delay whose only effect is calling showNextItem on the return
 * view widget.
 */
package app.returnview

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetView

internal class ReturnViewNudgeClickListener(private val view: ReturnViewWidgetView) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        view.showNextItem()
    }
}
