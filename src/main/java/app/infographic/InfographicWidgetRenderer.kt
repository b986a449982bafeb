/*
 * Renders the infographic widget through BaseWidget by creating an InfographicWidgetView and
 * reporting the infographic widget type.
 */
package app.infographic

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.infographicwidget.InfographicWidgetConfig

/**
 * Entry point for rendering [InfographicWidgetView]
 */
class InfographicWidgetRenderer(context: Context, lifecycle: Lifecycle) : BaseWidget<InfographicWidgetView, InfographicWidgetConfig>(context) {

    /**
     * Hands the constructor's lifecycle to the widget view, which needs a cast to reach the
     * lifecycle property.
     */
    init {
        (widgetView as InfographicWidgetView).lifecycle = lifecycle
    }

    override fun createView(context: Context): InfographicWidgetView = InfographicWidgetView(context)

    override fun getWidgetType(): String = WidgetType.IND_INFOGRAPHIC_WIDGET.type
}
