/*
 * Builds a ListCardWidget as a BaseWidget for TitleSubtitleLogoConfig, attaches the
 * WidgetCallbacks listener and reports the title-subtitle-logo widget type.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.ListCardWidget
import app.config.BaseWidget
import profile.widgets.TitleSubtitleLogoConfig

class TitleSubtitleLogoWidgetHolder(context: Context, listener: WidgetCallbacks) : BaseWidget<ListCardWidget, TitleSubtitleLogoConfig>(context) {

    /**
     * The view's property here is named listener, not viewListener as in the other holders.
     */
    init {
        (widgetView as ListCardWidget).listener = listener
    }

    override fun createView(context: Context): ListCardWidget {
        return ListCardWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TITLE_SUBTITLE_LOGO_WIDGET.type
    }
}
