/*
 * Builds the sort-and-filter option widget. createView makes the view and tags it with a zero
 * DecorationMargin on every side. init casts widgetView and gives it the callbacks, which its
 * click listeners then read through viewListener.
 */
package zenrotro

import android.content.Context
import android.view.View
import app.cards.DecorationMargin
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model.SortAndFilterOptionWidgetConfig
import app.actions.WidgetType

class SortAndFilterOptionWidgetCreator(context: Context,
                                       callbacks: WidgetCallbacks) : BaseWidget<SortAndFilterOptionWidgetView, SortAndFilterOptionWidgetConfig>(context) {

    init {
        (widgetView as SortAndFilterOptionWidgetView).viewListener = callbacks
    }
    override fun getWidgetType(): String = WidgetType.SORT_N_FILTER_OPTION_WIDGET.type

    override fun createView(context: Context): SortAndFilterOptionWidgetView = SortAndFilterOptionWidgetView(context).apply {
        this.setTag(R.id.MARGIN_TAG_TYPE,  DecorationMargin(0, 0, 0, 0))
    }

}
