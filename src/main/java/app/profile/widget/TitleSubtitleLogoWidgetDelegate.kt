/*
 * Adapter delegate for TitleSubtitleLogoConfig that wraps a TitleSubtitleLogoWidgetHolder in a
 * WidgetViewHolder and forwards both full and payload binds to it. Items match by id and differ by
 * full equality, and for a changed item the new config itself serves as the change payload.
 */
package app.profile.widget

import android.view.ViewGroup
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.TitleSubtitleLogoWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets.TitleSubtitleLogoConfig

class TitleSubtitleLogoWidgetDelegate(
    private val actionHandler: WidgetCallbacks
) : ViewTypeDelegate<TitleSubtitleLogoConfig, WidgetViewHolder<TitleSubtitleLogoWidgetHolder>>(
    TitleSubtitleLogoConfig::class.java,
) {
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<TitleSubtitleLogoWidgetHolder> {
        return WidgetViewHolder(
            widget = TitleSubtitleLogoWidgetHolder(
                parent.context,
                actionHandler
            )
        )
    }

    override fun bindViewHolder(
        item: TitleSubtitleLogoConfig,
        holder: WidgetViewHolder<TitleSubtitleLogoWidgetHolder>,
    ) {
        holder.widget.bindConfig(item)
    }

    /**
     * Hands the payload, such as the new config from getChangePayload, to the widget together with
     * the item.
     */
    override fun bindWithPayload(
        item: TitleSubtitleLogoConfig,
        holder: WidgetViewHolder<TitleSubtitleLogoWidgetHolder>,
        payload: Any,
    ) {
        holder.widget.bindPayload(item, payload)
    }

    /**
     * Same id means same entry, so a config whose other fields changed is updated in place rather
     * than replaced.
     */
    override fun areItemsTheSame(
        oldItem: TitleSubtitleLogoConfig,
        newItem: TitleSubtitleLogoConfig,
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: TitleSubtitleLogoConfig,
        newItem: TitleSubtitleLogoConfig,
    ) = oldItem == newItem

    override fun getViewType() = WidgetType.TITLE_SUBTITLE_LOGO_WIDGET.typeInt

    /**
     * The whole new config is returned as the payload, so a partial bind still receives every
     * updated field.
     */
    override fun getChangePayload(oldItem: TitleSubtitleLogoConfig, newItem: TitleSubtitleLogoConfig) =
        newItem

}
