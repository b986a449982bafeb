/*
 * Shows QuaroRaWidgetConfig items in a RecyclerView under the HORIZONTAL_IMAGE_TITLE_WIDGET view
 * type. Each new holder wraps a fresh QuaroRaWidget that shares this delegate's WidgetCallbacks,
 * and full and payload binds hand the config to that widget. Rows match by id and contents by
 * equality.
 */
package quarora

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class QuaroRaAdapterDelegate(
    private val viewListener: WidgetCallbacks
): ViewTypeDelegate<QuaroRaWidgetConfig, RecyclerView.ViewHolder>(QuaroRaWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.HORIZONTAL_IMAGE_TITLE_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every row's widget gets the same listener, so clicks from any row reach one set of
        // callbacks.
        return QuaroRaWidget(
            context = parent.context,
            listener = viewListener,
        ).let(::WidgetViewHolder)
    }

    /**
     * The casts hold because createViewHolder wraps a QuaroRaWidget in a
     * WidgetViewHolder.
     */
    override fun bind(item: QuaroRaWidgetConfig, vh: RecyclerView.ViewHolder) {
        ((vh as WidgetViewHolder<*>).widget as QuaroRaWidget).bindConfig(item)
    }

    override fun bindWithPayload(
        item: QuaroRaWidgetConfig,
        vh: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((vh as WidgetViewHolder<*>).widget as QuaroRaWidget).bindPayload(item, payload)
    }

    /**
     * Two configs with the same id count as the same row even when their other fields differ.
     */
    override fun areItemsTheSame(oldItem: QuaroRaWidgetConfig, newItem: QuaroRaWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Relies on the config's equals, so contents count as unchanged only when that equality holds.
     */
    override fun areContentsTheSame(oldItem: QuaroRaWidgetConfig, newItem: QuaroRaWidgetConfig): Boolean {
        return oldItem == newItem
    }

    /**
     * The whole new config is the payload, which is the type QuaroRaWidgetView.renderWithPayload
     * accepts and rebinds from.
     */
    override fun getChangePayload(oldItem: QuaroRaWidgetConfig, newItem: QuaroRaWidgetConfig): Any {
        return newItem
    }
}
