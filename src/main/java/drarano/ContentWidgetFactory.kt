package drarano

import android.content.Context
import android.view.View
import app.investments.ui.DraraNoFragment
import com.raltanex.common.indwidget.drarano.DraraNoContentWidgetView
import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity
import feature.stocks.ui.renvemex.widget.views.RenveMexPageContentWidgetView
import app.config.BaseWidget
import app.actions.WidgetType

/**
 * One adapter serves two widget kinds, chosen by which constructor runs.
 */
class ContentWidgetFactory : BaseWidget {
    // 0: ITR auto-track content widget, otherwise RenveMex page content widget
    val variant: Int

    /**
     * variant is 0 here; createView and getWidgetType both branch on it.
     */
    constructor(view: DraraNoContentWidgetView, listener: DraraNoFragment) : super(view) {
        variant = 0
        view.setViewListener(listener)
    }

    /**
     * Any variant other than 0 takes the RenveMex branch of both methods.
     */
    constructor(view: RenveMexPageContentWidgetView, activity: InvestmentsRenveMexActivity) : super(view) {
        variant = 1
        view.setViewListener(activity)
    }

    override fun createView(context: Context): View {
        // Must stay in step with getWidgetType, or the view built would not match the type
        // reported.
        return when (variant) {
            0 -> DraraNoContentWidgetView(context)
            else -> RenveMexPageContentWidgetView(context)
        }
    }

    override fun getWidgetType(): String {
        return when (variant) {
            0 -> WidgetType.ITR_AUTOTRACK_CONTENT_WIDGET.type
            else -> WidgetType.IND_ASSURE_PAGE_CONTENT_WIDGET.type
        }
    }
}
