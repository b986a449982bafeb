/*
 * Holds one carousel tile, and its nested delegate creates and binds such tiles from
 * CarousalItemData. The delegate inflates item_image_carousal and sets its width as a percentage
 * of the given screen width. On bind it clears any old click listener, then draws an image item's
 * logo1. If the item has a primary button, it attaches a CtaClickListener that sends that Cta to
 * widgetListener.
 */
package app.widget.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import app.widget2.CarousalItemData
import `in`.raltanex.R
import `in`.raltanex.databinding.ItemImageCarousalBinding
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MediaCarouselViewHolder(
    itemView: View,
    val widgetListener: WidgetCallbacks?,
) : RecyclerView.ViewHolder(itemView) {

    private val lottieBinding = ItemImageCarousalBinding.bind(itemView)

    class MediaCarouselDelegate(
        private val widgetListener: WidgetCallbacks?,
        private val screenWidth: Int,
        private val widthPercent: Int,
    ) : ViewTypeDelegate<CarousalItemData, MediaCarouselViewHolder>(
        CarousalItemData::class.java
    ) {
        // Items match only when fully equal, so an item with any changed field is treated as a
        // different item.
        override fun areItemsTheSame(oldItem: CarousalItemData, newItem: CarousalItemData): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CarousalItemData, newItem: CarousalItemData): Boolean =
            oldItem == newItem

        override fun bindViewHolder(item: CarousalItemData, holder: MediaCarouselViewHolder) {
            // Cleared first because holders are reused: a recycled tile that now shows a video, an
            // unknown type or an image without a primary button would otherwise keep the previous
            // item's listener.
            holder.lottieBinding.root.setOnClickListener(null)
            when (item.type) {
                "image" -> {
                    with(holder.lottieBinding) {
                        root.bindImageUrl(
                            url = item.logo1,
                            context = holder.itemView.context
                        )

                        item.button1?.primary?.let {
                            root.setOnClickListener(
                                CtaClickListener(holder, it)
                            )
                        }
                    }
                }
                "video" -> {
                    //NO OP
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): MediaCarouselViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_image_carousal,
                parent,
                false
            )
            // For example, 1080 and 80 give 1080 × 0.8 = 864; a zero or negative percent keeps the
            // full 1080, and values above 100 are not capped.
            val widthToSet = if (widthPercent > 0) {
                screenWidth.times(widthPercent.toFloat() / 100)
            } else {
                screenWidth
            }
            view.updateLayoutParams { width = widthToSet.toInt() }
            return MediaCarouselViewHolder(view, widgetListener)
        }

        override fun getViewType(): Int = R.layout.item_image_carousal
    }

}
