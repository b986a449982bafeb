/*
 * Adapter delegate for CheckBoxSelectableWidgetConfig items. It creates each holder around a new
 * CheckBoxSelectableWidget that shares the same callbacks, and binding hands the config to that
 * widget.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.CheckBoxSelectableWidgetConfig
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class CheckBoxSelectableViewTypeDelegate(
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<CheckBoxSelectableWidgetConfig, RecyclerView.ViewHolder>(
    CheckBoxSelectableWidgetConfig::class.java
) {
    /**
     * Both identity and content use equals, so any changed field makes the entry count as a
     * different item rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: CheckBoxSelectableWidgetConfig, newItem: CheckBoxSelectableWidgetConfig): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: CheckBoxSelectableWidgetConfig, newItem: CheckBoxSelectableWidgetConfig): Boolean =
        oldItem == newItem

    override fun createViewHolder(parent: ViewGroup) = WidgetViewHolder(
        CheckBoxSelectableWidget(
            parent.context,
            viewListener
        )
    )

    override fun bindViewHolder(config: CheckBoxSelectableWidgetConfig, holder: RecyclerView.ViewHolder) {
        // Assumes the holder came from createViewHolder here; any other holder type throws a
        // ClassCastException.
        val widget = (holder as WidgetViewHolder<*>).widget
        (widget as CheckBoxSelectableWidget).bindConfig(config)
    }

    override fun getViewType(): Int = WidgetType.CHECK_BOX_SELECTABLE_WIDGET.typeInt

}
