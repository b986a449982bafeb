/*
 * Zero-delay debounced click handler; every click makes the return view widget show its next item.
 */
package app.returnview

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetView

internal class ReturnViewTitleClickListener(private val view: ReturnViewWidgetView) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(v: View) {
        view.showNextItem()
    }
}
