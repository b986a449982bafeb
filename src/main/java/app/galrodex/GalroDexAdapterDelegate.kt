/*
 * Lets a RecyclerView adapter show GalroDexConfig items. It reports the title-logo view type and
 * builds a WidgetViewHolder around a TitleLogoFactory. On bind it hands each item's config to that
 * factory. For diffing, items match by id and contents match by full equality.
 */
package app.galrodex

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.galrodex.model.GalroDexConfig

class GalroDexAdapterDelegate :
    ViewTypeDelegate<GalroDexConfig, RecyclerView.ViewHolder>(GalroDexConfig::class.java) {

    override fun getViewType(): Int {
        return WidgetType.TITLE_LOGO_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(TitleLogoFactory(parent.context))
    }

    /**
     * The casts assume the holder came from createViewHolder; a holder of any other kind throws
     * ClassCastException.
     */
    override fun bindViewHolder(item: GalroDexConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TitleLogoFactory).bindConfig(item)
    }

    override fun areItemsTheSame(oldItem: GalroDexConfig, newItem: GalroDexConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GalroDexConfig, newItem: GalroDexConfig): Boolean {
        // Uses GalroDexConfig's own equals, so which fields count depends on that class.
        return oldItem == newItem
    }
}
