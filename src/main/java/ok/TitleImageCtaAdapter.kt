/*
 * Plugs the title-image-CTA widget into a delegate-based RecyclerView list: it claims
 * TitleImageCtaWidgetConfig items under that widget's type int, diffs them by id and then by
 * data-class equality, and wraps each TitleImageCtaViewHolder in a WidgetViewHolder that bind
 * later unwraps.
 */
package ok

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder
import app.actions.WidgetType

class TitleImageCtaAdapter(private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<TitleImageCtaWidgetConfig, RecyclerView.ViewHolder>(TitleImageCtaWidgetConfig::class.java) {
    override fun viewType(): Int = WidgetType.TITLE_IMAGE_CTA_WIDGET.typeInt

    /**
     * An equal id with changed fields is reported as a content change, not as a new item.
     */
    override fun areItemsTheSame(oldItem: TitleImageCtaWidgetConfig, newItem: TitleImageCtaWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: TitleImageCtaWidgetConfig,
        newItem: TitleImageCtaWidgetConfig
    ): Boolean = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(TitleImageCtaViewHolder(parent.context, listener))

    override fun bindViewHolder(item: TitleImageCtaWidgetConfig, holder: RecyclerView.ViewHolder) {
        // Assumes the holder came from createViewHolder; any other holder type throws
        // ClassCastException.
        val binding = (holder as WidgetViewHolder<*>).widget as TitleImageCtaViewHolder
        binding.bindConfig(item)
    }
}
