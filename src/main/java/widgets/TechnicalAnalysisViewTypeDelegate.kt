/*
 * Adapter delegate for TechnicalAnalysisWidgetConfig items. It creates each holder around a new
 * TechnicalAnalysisWidget that shares the same callbacks, and binding passes the config into that
 * widget.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.TechnicalAnalysisWidgetConfig
import app.config.WidgetViewHolder

class TechnicalAnalysisViewTypeDelegate(
    actionListener: ActionListener?,
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<TechnicalAnalysisWidgetConfig, RecyclerView.ViewHolder>(
    TechnicalAnalysisWidgetConfig::class.java
) {
    /**
     * Equality decides both identity and contents, so an edited config is treated as a new item
     * rather than a change to an existing one.
     */
    override fun areItemsTheSame(oldItem: TechnicalAnalysisWidgetConfig, newItem: TechnicalAnalysisWidgetConfig): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: TechnicalAnalysisWidgetConfig, newItem: TechnicalAnalysisWidgetConfig): Boolean =
        oldItem == newItem

    override fun createViewHolder(parent: ViewGroup) = WidgetViewHolder(
        TechnicalAnalysisWidget(
            parent.context,
            viewListener
        )
    )

    override fun bindViewHolder(config: TechnicalAnalysisWidgetConfig, holder: RecyclerView.ViewHolder) {
        // Assumes the holder was made by createViewHolder here; any other holder type throws a
        // ClassCastException.
        val widget = (holder as WidgetViewHolder<*>).widget
        (widget as TechnicalAnalysisWidget).bindConfig(config)
    }

    /**
     * Returns the integer code of TECHNICAL_ANALYSIS_WIDGET, which identifies the holders this
     * delegate creates.
     */
    override fun getViewType(): Int = WidgetType.TECHNICAL_ANALYSIS_WIDGET.typeInt

}
