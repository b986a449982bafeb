/*
 * Wraps an existing FooterWidgetView as a BaseWidget for FooterWidgetConfig, hands it the
 * WidgetCallbacks listener and reports the footer section widget type.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.indwidget.profilewidgets.view.FooterWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.model.widget.FooterWidgetConfig

class FooterWidgetHolder(view: FooterWidgetView, viewListener: WidgetCallbacks?) : BaseWidget<FooterWidgetView, FooterWidgetConfig>(view) {

    /**
     * The listener may be null and is assigned as given, replacing whatever listener the view held
     * before.
     */
    init {
            view.viewListener = viewListener
    }

    override fun createView(context: Context): FooterWidgetView {
        return FooterWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.FOOTER_SECTION_WIDGET.type
    }
}
