/*
 * Debounced click handler that turns a tap into a CTA action for the return item currently shown.
 * It takes the widget's options, picks the entry at the view's current index and forwards that
 * entry's headingIcCta.
 */
package app.returnview

import android.view.View
import androidx.activity.result.c_2
import app.action.CtaAction
import app.common.view.DebouncedClickListener
import lists.ListUtils
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetView

internal class ReturnViewCtaClickListener(private val view: ReturnViewWidgetView) : DebouncedClickListener(500) {


    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        val widgetData = view.widgetConfig?.widgetData
        val options = widgetData?.options
        val currentReturnItem = if (widgetData != null && options != null) {
            ListUtils.getOrNull(view.currentIndex, options)
        } else null
        val cta = currentReturnItem?.headingIcCta
        // No action is sent when there is no current item, the item has no headingIcCta, or
        // viewListener is null.
        if (cta != null) {
            view.viewListener?.onAction(CtaAction.CtaActionFactory.create(cta, false))
        }
    }
}
