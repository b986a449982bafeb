/*
 * Adapts WatchListItemData items to watchlist rows. createViewHolder inflates
 * item_portfolio_watchlist into a WatchlistItemViewHolder. bindViewHolder fills the four text
 * views, installs a click listener and then shows either the logo image or a coloured fallback
 * label. Identity and contents are both decided by equals, and no payload path is defined.
 */
package app.widget.podsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.common.view.gone
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import stringutils.StringPadUtils
import `in`.raltanex.R

class WatchlistItemDelegate(
    private val listener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WatchListItemData::class.java) {

    override fun getLayoutId(): Int = R.layout.item_portfolio_watchlist

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_portfolio_watchlist, parent, false)
        return WatchlistItemViewHolder(parent.context, view, listener)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as WatchListItemData
        val vh = holder as WatchlistItemViewHolder
        data.title1.applyToTextView(vh.binding.title1)
        data.title2.applyToTextView(vh.binding.title2)
        data.subtitle1.applyToTextView(vh.binding.subtitle1)
        data.subtitle2.applyToTextView(vh.binding.subtitle2)
        // A new listener is set on each bind and captures the current item, so a recycled row
        // triggers the CTA of the item it now shows.
        vh.binding.root.setOnClickListener(WatchlistItemClickListener(vh, data))

        val logo = data.logo1
        val fallbackIcon = vh.binding.fallbackIcon
        val circleImage = vh.binding.logo1
        // Each branch sets the visibility of both views, because a recycled holder may still show
        // the other state.
        if(logo != null) {
            fallbackIcon.gone()
            circleImage.show()
            circleImage.bindImageUrl(logo, vh.context)
        } else {
            circleImage.gone()
            fallbackIcon.show()
            val bgColor = data.fallbackIcon?.bgColor
            val defaultColor = ContextCompat.getColor(vh.itemView.context, R.color.indcolors_grey_light)
            // The resource grey is passed as the default next to bgColor, which is null when
            // fallbackIcon or its colour is absent.
            val color = parseColorOrDefault(defaultColor, bgColor)
            val name = data.fallbackIcon?.name
            // With no name, the text is cleared so that a recycled row does not keep an old label.
            fallbackIcon.text = if (name != null) StringPadUtils.abbreviate(4, name) else ""
            fallbackIcon.backgroundColor = color
            // Requests a redraw so that the new text and background colour appear.
            fallbackIcon.invalidate()
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as WatchListItemData) == (newItem as WatchListItemData)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as WatchListItemData) == (newItem as WatchListItemData)
}
