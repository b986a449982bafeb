package drarano

import android.content.Context
import android.view.View
import app.investments.ui.DraraNoFragment
import com.raltanex.common.indwidget.drarano.DraraNoContentWidgetView
import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity
import feature.stocks.ui.renvemex.widget.views.RenveMexPageContentWidgetView
import app.config.BaseWidget
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.actions.WidgetType

/**
 * One adapter serves two widget kinds, chosen by which constructor runs. V is the view passed in
 * (DraraNoContentWidgetView or RenveMexPageContentWidgetView).
 */
class ContentWidgetFactory<V> : BaseWidget<V, WidgetConfig> where V : View, V : WidgetRenderer<WidgetConfig> {
    // 0: ITR auto-track content widget, otherwise RenveMex page content widget
    val variant: Int

    /**
     * variant is 0 here; createView and getWidgetType both branch on it.
     */
    constructor(view: V, listener: DraraNoFragment) : super(view) {
        variant = 0
        (view as DraraNoContentWidgetView).viewListener = listener
    }

    /**
     * Any variant other than 0 takes the RenveMex branch of both methods.
     */
    constructor(view: V, activity: InvestmentsRenveMexActivity) : super(view) {
        variant = 1
        (view as RenveMexPageContentWidgetView).viewListener = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun createView(context: Context): V {
        // Must stay in step with getWidgetType, or the view built would not match the type
        // reported.
        return when (variant) {
            0 -> DraraNoContentWidgetView(context)
            else -> RenveMexPageContentWidgetView(context)
        } as V
    }

    override fun getWidgetType(): String {
        return when (variant) {
            0 -> WidgetType.ITR_AUTOTRACK_CONTENT_WIDGET.type
            else -> WidgetType.IND_ASSURE_PAGE_CONTENT_WIDGET.type
        }
    }
}
