/*
 * Adapter delegate for technical analysis indicator rows. Each AnalysisItemIndicators model is
 * drawn by a TechnicalAnalysisPropertiesViewHolder over view_technical_analysis_properties_item,
 * and both full binds and payload updates call bindItem.
 */
package widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import strategies.AnalysisItemIndicators
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TechnicalAnalysisPropertiesDelegate :
    ViewTypeDelegate<AnalysisItemIndicators, RecyclerView.ViewHolder>(AnalysisItemIndicators::class.java) {

    /**
     * Never assigned, so each holder is built with a null listener.
     */
    private val listener: WidgetCallbacks? = null

    override fun bind(model: AnalysisItemIndicators, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as TechnicalAnalysisPropertiesViewHolder).bindItem(model)
    }

    /**
     * Returns the new item, which bindWithPayload below recognises and binds whole.
     */
    override fun getChangePayload(
        oldItem: AnalysisItemIndicators,
        newItem: AnalysisItemIndicators
    ): AnalysisItemIndicators = newItem

    override fun bindWithPayload(
        model: AnalysisItemIndicators,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as TechnicalAnalysisPropertiesViewHolder)
        // A payload that is not an AnalysisItemIndicators is ignored.
        when (payload) {
            is AnalysisItemIndicators -> {
                viewHolder.bindItem(payload)
            }
        }
    }

    /**
     * Identity uses full equality as well, so any field change makes a different item.
     */
    override fun areItemsTheSame(
        oldItem: AnalysisItemIndicators,
        newItem: AnalysisItemIndicators
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: AnalysisItemIndicators,
        newItem: AnalysisItemIndicators
    ): Boolean = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemRootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_technical_analysis_properties_item, parent, false)
        return TechnicalAnalysisPropertiesViewHolder(parent.context, itemRootView, listener)
    }

    /**
     * The layout id serves as the view type, so it differs from TechnicalAnalysisDelegate, which
     * returns its own layout id.
     */
    override fun getViewType(): Int = R.layout.view_technical_analysis_properties_item
}
