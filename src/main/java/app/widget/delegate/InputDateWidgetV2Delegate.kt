/*
 * Maps InputDateWidgetV2Config items onto list rows: each row is an InputDateWidgetV2Holder
 * wrapped in a WidgetViewHolder and given the constructor's listener. Rows are matched by id and
 * compared with the config's own equals; on a change the whole new config becomes the payload,
 * which bindWithPayload passes on with the item.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.InputDateWidgetV2Config
import app.widgets.factory2.InputDateWidgetV2Holder
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InputDateWidgetV2Delegate(private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<InputDateWidgetV2Config,RecyclerView.ViewHolder>(InputDateWidgetV2Config::class.java) {
    override fun areItemsTheSame(
        oldItem: InputDateWidgetV2Config,
        newItem: InputDateWidgetV2Config
    ): Boolean {
        // Only id counts for identity, so a config whose other fields change keeps its row and is
        // rebound instead of being replaced.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: InputDateWidgetV2Config,
        newItem: InputDateWidgetV2Config
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: InputDateWidgetV2Config,
        newItem: InputDateWidgetV2Config
    ): Any {
        return newItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(InputDateWidgetV2Holder(parent.context, listener))
    }

    /**
     * Casting fails with ClassCastException unless the holder came from createViewHolder.
     */
    override fun bindViewHolder(item: InputDateWidgetV2Config, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as InputDateWidgetV2Holder).bindData(item)
    }

    override fun bindWithPayload(
        item: InputDateWidgetV2Config,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as InputDateWidgetV2Holder).bindPayload(item, payload)
    }

    override fun getViewType(): Int {
        return WidgetType.INPUT_DATE_WIDGET_V2.typeInt
    }

}
