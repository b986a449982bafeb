/*
 * Maps toast configs onto list rows, each a ToastWidgetHolder in a WidgetViewHolder with the
 * constructor's listener, matched by id.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.ToastWidgetConfig
import app.widgets.factory2.ToastWidgetHolder
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ToastWidgetDelegate(private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<ToastWidgetConfig,RecyclerView.ViewHolder>(ToastWidgetConfig::class.java) {
    override fun areItemsTheSame(oldItem: ToastWidgetConfig, newItem: ToastWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ToastWidgetConfig,
        newItem: ToastWidgetConfig
    ): Boolean {
        // Only toastWidgetData is compared, so a config that differs elsewhere but has equal toast
        // data counts as unchanged and is not rebound.
        return oldItem.toastWidgetData==newItem.toastWidgetData
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(ToastWidgetHolder(parent.context,listener))
    }

    /**
     * Casting fails with ClassCastException unless the holder was made by createViewHolder.
     */
    override fun bindViewHolder(item: ToastWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ToastWidgetHolder).bindData(item)
    }

    override fun getViewType(): Int {
        return WidgetType.TOAST_WIDGET.typeInt
    }


}
