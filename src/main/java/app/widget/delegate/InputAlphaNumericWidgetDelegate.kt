/*
 * Maps alpha-numeric input configs onto list rows held as InputAlphaNumericWidgetHolder inside a
 * WidgetViewHolder. Identity, equality and payload choice decide whether an updated config reaches
 * a visible row whole or as just its validation response. Every holder created shares the
 * constructor's lifecycle and listener.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.InputAlphaNumericWidgetConfig
import app.widgets.factory2.InputAlphaNumericWidgetHolder
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InputAlphaNumericWidgetDelegate(private val lifecycleOwner: Lifecycle?, private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<InputAlphaNumericWidgetConfig, RecyclerView.ViewHolder>(InputAlphaNumericWidgetConfig::class.java) {

    /**
     * Title and apiKey are part of identity, so with equal ids a title change from "A" to "B"
     * makes the row count as a different item rather than an updated one; two null data objects
     * still match.
     */
    override fun areItemsTheSame(oldItem: InputAlphaNumericWidgetConfig, newItem: InputAlphaNumericWidgetConfig): Boolean {
        return oldItem.id == newItem.id
                && oldItem.alphaNumericInputWidgetData?.title == newItem.alphaNumericInputWidgetData?.title
                && oldItem.alphaNumericInputWidgetData?.apiKey == newItem.alphaNumericInputWidgetData?.apiKey
    }

    // Always rebinds so that input state stays in sync with the latest item
    override fun areContentsTheSame(oldItem: InputAlphaNumericWidgetConfig, newItem: InputAlphaNumericWidgetConfig): Boolean {
        return false
    }

    // A changed, non-null validation response is sent alone as the payload; otherwise the whole new item is sent
    override fun getChangePayload(oldItem: InputAlphaNumericWidgetConfig, newItem: InputAlphaNumericWidgetConfig): Any {
        // Example: response null before and R after sends R; R before and after sends the item; R
        // before and null after also sends the item, because the second condition fails.
        return if(newItem.alphaNumericInputWidgetData?.validationResponse != oldItem.alphaNumericInputWidgetData?.validationResponse
            && newItem.alphaNumericInputWidgetData?.validationResponse != null
        ) {
            newItem.alphaNumericInputWidgetData!!.validationResponse!!
        } else {
            newItem
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = InputAlphaNumericWidgetHolder(parent.context, lifecycleOwner, listener)
        return WidgetViewHolder(widget)
    }

    /**
     * The holder must be one built by createViewHolder; any other type fails the casts with
     * ClassCastException.
     */
    override fun bindViewHolder(item: InputAlphaNumericWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as InputAlphaNumericWidgetHolder).bindData(item)
    }

    override fun bindWithPayload(item: InputAlphaNumericWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as InputAlphaNumericWidgetHolder).bindPayload(item, payload)
    }

    override fun getViewType(): Int {
        return WidgetType.INPUT_ALPHA_NUMERIC_WIDGET.typeInt
    }
}
