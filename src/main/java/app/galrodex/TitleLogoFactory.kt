/*
 * Widget factory for the title-logo widget: createView builds a GalroDexView and getWidgetType
 * reports the TITLE_LOGO_WIDGET type string, the same widget type GalroDexAdapterDelegate uses.
 */
package app.galrodex

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.galrodex.model.GalroDexConfig

class TitleLogoFactory(context: Context) :
    BaseWidget<GalroDexView, GalroDexConfig>(context) {

    override fun createView(context: Context): GalroDexView {
        return GalroDexView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TITLE_LOGO_WIDGET.type
    }
}
