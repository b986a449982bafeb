/*
 * Lets a delegating RecyclerView adapter show PodSummaryWidgetConfig items. It reports the pod
 * summary view type, builds a holder that wraps a PodSummaryWidgetFactory, and hands each config
 * to that factory. Diffing matches rows by id and then compares their contents with equals.
 */
package app.widget.podsummary

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class PodSummaryAdapterDelegate(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PodSummaryWidgetConfig::class.java) {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity is the config id alone. A config with changed fields but the same id counts as
        // the same row, so the change is then judged by areContentsTheSame.
        return (oldItem as PodSummaryWidgetConfig).id == (newItem as PodSummaryWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as PodSummaryWidgetConfig) == (newItem as PodSummaryWidgetConfig)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = PodSummaryWidgetFactory(parent.context, viewListener)
        return WidgetViewHolder(widget)
    }

    /**
     * These casts assume the holder came from createViewHolder and the item is a
     * PodSummaryWidgetConfig. Any other pairing throws ClassCastException.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        (((holder as WidgetViewHolder<*>).widget) as PodSummaryWidgetFactory).bindConfig(item as PodSummaryWidgetConfig)
    }

    override fun getViewType(): Int {
        return WidgetType.POD_SUMMARY_WIDGET.typeInt
    }
}
