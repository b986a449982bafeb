/*
 * Debounced listener with no delay; each click simply advances the return view widget to its next
 * item.
 */
package app.returnview

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetView

internal class ReturnViewInfoClickListener(private val view: ReturnViewWidgetView) :
    DebouncedClickListener(0L) {

    override fun onDebouncedClick(v: View) {
        view.showNextItem()
    }

}
