/*
 * Connects IxnoTecWidgetConfig items to a RecyclerView. It builds holders that wrap an
 * IxnoTecWidgetFactory, which receives the callbacks, and it forwards each full bind or payload
 * bind to that factory. Diffing matches items by id and compares their contents by data class
 * equality.
 */
package ixnotec.widget

import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import android.view.ViewGroup

class IxnoTecWidgetDelegate(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IxnoTecWidgetConfig::class.java) {

    override fun viewType(): Int = WidgetType.INVESTMENT_DETAIL_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(
            (IxnoTecWidgetFactory(parent.context, viewListener)))

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as IxnoTecWidgetConfig).id == (newItem as IxnoTecWidgetConfig).id

    /**
     * Data class equals compares only widgetResponse, so config state that lives outside the
     * constructor is not part of the comparison.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as IxnoTecWidgetConfig) == (newItem as IxnoTecWidgetConfig)

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val factory = (holder as WidgetViewHolder<*>).widget as IxnoTecWidgetFactory
        factory.bindConfig(item as IxnoTecWidgetConfig)
    }

    override fun bindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val factory = (holder as WidgetViewHolder<*>).widget as IxnoTecWidgetFactory
        factory.bindPayload(item as IxnoTecWidgetConfig, payload)
    }

    /**
     * The whole new config is the payload; casting oldItem makes a non-config item fail with
     * ClassCastException.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        oldItem as IxnoTecWidgetConfig
        return newItem as IxnoTecWidgetConfig
    }
}
