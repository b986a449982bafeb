/*
 * Puts calendar_view_widget rows into a RecyclerView. The delegate matches
 * CalendarViewWidgetConfig items, makes one CalendarViewWidget per view holder and binds each
 * config into that holder's widget. The widget wraps a CalendarView2 and hands it the list's
 * WidgetCallbacks, so taps on grid cells and on the card's icons reach those callbacks.
 */
package calendar2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The calendar_view_widget as a list widget: a CalendarView2 whose cells and icons act through [listener]. */
class CalendarViewWidget(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<CalendarView2, CalendarViewWidgetConfig>(context) {

    init {
        // The icon click listeners read viewListener from the CalendarView2 when tapped, so a null
        // listener here makes those taps do nothing.
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): CalendarView2 = CalendarView2(context)

    override fun getWidgetType(): String = WidgetType.CALENDAR_VIEW_WIDGET.type
}

/** Draws CalendarViewWidgetConfig rows, each in a CalendarViewWidget. */
class CalendarViewWidgetDelegate(private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<CalendarViewWidgetConfig, RecyclerView.ViewHolder>(CalendarViewWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.CALENDAR_VIEW_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(CalendarViewWidget(parent.context, listener))

    override fun areItemsTheSame(oldItem: CalendarViewWidgetConfig, newItem: CalendarViewWidgetConfig): Boolean =
        oldItem.id == newItem.id

    /**
     * Data class equality compares only widgetData, the one constructor property, so any change
     * inside it redraws the row.
     */
    override fun areContentsTheSame(oldItem: CalendarViewWidgetConfig, newItem: CalendarViewWidgetConfig): Boolean =
        oldItem == newItem

    override fun bind(item: CalendarViewWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as CalendarViewWidget).bindConfig(item)
    }
}
