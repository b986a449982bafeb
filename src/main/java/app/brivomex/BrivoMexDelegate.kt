/*
 * Connects BrivoMexWidgetConfig items to a RecyclerView through ViewTypeDelegate. Rows report the
 * SWITCH_SLIDER_WIDGET type number, and each holder wraps a new BrivoMexViewDelegate that shares
 * this viewListener. Diffing matches rows by id and compares their contents by equality, and the
 * change payload is the whole new config.
 */
package app.brivomex

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class BrivoMexDelegate(
    val viewListener: WidgetCallbacks
): ViewTypeDelegate<BrivoMexWidgetConfig, RecyclerView.ViewHolder>(BrivoMexWidgetConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.SWITCH_SLIDER_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(BrivoMexViewDelegate(parent.context, viewListener))
    }

    override fun areItemsTheSame(
        oldItem: BrivoMexWidgetConfig,
        newItem: BrivoMexWidgetConfig
    ): Boolean {
        // Equal ids mean the same row even if other fields changed, so the row is updated in
        // place.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: BrivoMexWidgetConfig,
        newItem: BrivoMexWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: BrivoMexWidgetConfig,
        newItem: BrivoMexWidgetConfig
    ): Any? {
        return newItem
    }

    /**
     * Both bind paths cast the holder back to the widget made in createViewHolder, and any other
     * holder type throws.
     */
    override fun bindViewHolderWithPayload(
        value: BrivoMexWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as BrivoMexViewDelegate).bindPayload(value, payload)
    }

    override fun bindViewHolder(
        value: BrivoMexWidgetConfig,
        holder: RecyclerView.ViewHolder
    ) {
        ((holder as WidgetViewHolder<*>).widget as BrivoMexViewDelegate).bindConfig(value)
    }
}
