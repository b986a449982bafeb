/*
 * Connects ImageWithWelneZoWidgetConfig items to a list: diffing uses the config id for identity
 * and equality for content. Each holder wraps a new ImageWithWelneZoViewFactory that carries the
 * page callbacks, and binding passes the item to that factory.
 */
package widget.imagefooter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model.ImageWithWelneZoWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class ImageWithWelneZoAdapterDelegate(
    listener: WidgetCallbacks
) : ViewTypeDelegate<ImageWithWelneZoWidgetConfig, RecyclerView.ViewHolder>(ImageWithWelneZoWidgetConfig::class.java) {
    /**
     * The page's WidgetCallbacks, which is all the factory takes.
     */
    private val viewListener: WidgetCallbacks = listener

    override fun areItemsTheSame(oldItem: ImageWithWelneZoWidgetConfig, newItem: ImageWithWelneZoWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ImageWithWelneZoWidgetConfig, newItem: ImageWithWelneZoWidgetConfig): Boolean =
        oldItem == newItem

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(ImageWithWelneZoViewFactory(parent.context, viewListener))

    override fun bindViewHolder(item: ImageWithWelneZoWidgetConfig, holder: RecyclerView.ViewHolder) {
        // The casts hold only for holders made by createViewHolder here; any other holder type
        // throws ClassCastException.
        item
            .also { config ->
                ((holder as WidgetViewHolder<*>).widget as ImageWithWelneZoViewFactory).bindConfig(config)
            }
    }

    override fun viewType(): Int = WidgetType.IMAGE_WITH_FOOTER_CTA.typeInt
}
