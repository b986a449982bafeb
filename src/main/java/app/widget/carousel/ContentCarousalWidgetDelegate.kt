package app.widget.carousel

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.contentcarousalwidget.IndContentCarousalDataWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The ind_content_carousal_widget as a list widget: a ContentCarousalView with the page's lifecycle and callbacks. */
class ContentCarousalWidget(context: Context, lifecycle: Lifecycle?, listener: WidgetCallbacks?) :
    BaseWidget<ContentCarousalView, IndContentCarousalDataWidgetConfig>(context) {

    init {
        widgetView.lifecycle = lifecycle
        widgetView.widgetsListViewListener = listener
    }

    override fun createView(context: Context): ContentCarousalView = ContentCarousalView(context)

    override fun getWidgetType(): String = WidgetType.IND_CONTENT_CAROUSAL_WIDGET.type
}

/** Draws IndContentCarousalDataWidgetConfig rows, each in a ContentCarousalWidget. */
class ContentCarousalWidgetDelegate(private val lifecycle: Lifecycle?, private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<IndContentCarousalDataWidgetConfig, RecyclerView.ViewHolder>(IndContentCarousalDataWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.IND_CONTENT_CAROUSAL_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(ContentCarousalWidget(parent.context, lifecycle, listener))

    override fun areItemsTheSame(oldItem: IndContentCarousalDataWidgetConfig, newItem: IndContentCarousalDataWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: IndContentCarousalDataWidgetConfig, newItem: IndContentCarousalDataWidgetConfig): Boolean =
        oldItem == newItem

    override fun bind(item: IndContentCarousalDataWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ContentCarousalWidget).bindConfig(item)
    }
}
