package app.telvatia

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.indwidget.telvatia.model.TelvaTiaConfig
import app.config.BaseWidget

class TelvaTiaProvider(
    context: Context
) : BaseWidget<TelvaTiaView, TelvaTiaConfig>(context) {

    /**
     * Every call builds a fresh TelvaTiaView, which keeps its default height until a config is
     * bound.
     */
    override fun createView(c: Context): TelvaTiaView = TelvaTiaView(c)

    override fun getWidgetType(): String = WidgetType.SPACE_WIDGET.type
}
