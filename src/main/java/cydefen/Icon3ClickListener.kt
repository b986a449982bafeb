/*
 * Debounced click handler for secondAnimation. It forwards the widget's title5Cta to viewListener
 * and does nothing when viewListener is null.
 */
package cydefen

import android.view.View
import app.common.view.DebouncedClickListener

internal class Icon3ClickListener(
    private val widget: CydeFenWidgetView,
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        widget.viewListener?.triggerCta(widget.widgetConfig?.widgetData?.title5Cta)
    }
}
