/*
 * Zero-delay debounced click listener that moves the return view widget on to its next item each
 * time it fires.
 */
package app.returnview

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetView

internal class ReturnViewFooterClickListener(private val view: ReturnViewWidgetView) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        view.showNextItem()
    }
}
