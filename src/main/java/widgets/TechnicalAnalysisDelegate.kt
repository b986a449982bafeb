/*
 * Adapter delegate for technical analysis rows. Each AnalysisItems model is drawn by a
 * TechnicalAnalysisViewHolder over the view_technical_analysis_item layout, and both full binds
 * and payload updates end in bindItem.
 */
package widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import strategies.AnalysisItems
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TechnicalAnalysisDelegate :
    ViewTypeDelegate<AnalysisItems, RecyclerView.ViewHolder>(AnalysisItems::class.java) {

    /**
     * Never assigned, so each holder gets a null listener.
     */
    private val listener: WidgetCallbacks? = null

    override fun bind(model: AnalysisItems, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as TechnicalAnalysisViewHolder).bindItem(model)
    }

    override fun getChangePayload(oldItem: AnalysisItems, newItem: AnalysisItems): AnalysisItems =
        newItem

    override fun bindWithPayload(
        model: AnalysisItems,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as TechnicalAnalysisViewHolder)
        // The payload from getChangePayload is the new item; any other payload type falls through
        // and nothing is rebound.
        when (payload) {
            is AnalysisItems -> {
                viewHolder.bindItem(payload)
            }
        }
    }

    /**
     * Identity uses full equality too, so any changed field makes a different item.
     */
    override fun areItemsTheSame(oldItem: AnalysisItems, newItem: AnalysisItems): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AnalysisItems, newItem: AnalysisItems): Boolean {
        return oldItem == newItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_technical_analysis_item, parent, false)
        return TechnicalAnalysisViewHolder(parent.context, itemView, listener)
    }

    /**
     * The layout resource id doubles as the view type, which keeps it apart from delegates using
     * other layouts.
     */
    override fun getViewType(): Int = R.layout.view_technical_analysis_item
}
