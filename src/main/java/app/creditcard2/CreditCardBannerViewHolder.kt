/*
 * Shows one credit card banner image in a RecyclerView row and reports taps on it. The holder
 * builds its FramedImageBinding by hand from the inflated view. The nested delegate inflates the
 * row layout, gives every holder the same callback, and loads the item's image on each bind. It
 * also attaches a click listener that sends the item's primary CTA to that callback. The adapter's
 * diff checks use the item's data-class equality.
 */
package app.creditcard2

import app.common.format.loadImageUrl
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding3.FramedImageBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R

class CreditCardBannerViewHolder(
    itemView: View,
    val listener: CardClickCallback
): RecyclerView.ViewHolder(itemView) {

    /**
     * Built in the constructor. The root view must be a FrameLayout or the cast throws, and a
     * missing bannerIv throws a NullPointerException that names the resource.
     */
    val binding: FramedImageBinding = FramedImageBinding(
        itemView as FrameLayout,
        ViewLookup.findChildViewById(itemView, R.id.bannerIv) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.bannerIv)))
    )

    class CreditCardBannerAdapterDelegate(val listener: CardClickCallback): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CreditCardBannerViewItem::class.java) {

        override fun getViewType(): Int {
            return 901
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as CreditCardBannerViewHolder).binding.apply {
                // A blank img skips loading and clears any image a recycled view last
                // showed; the click listener is still replaced.
                if(!(item as CreditCardBannerViewItem).img.isBlank()) {
                    image.loadImageUrl((item.img))
                } else {
                    image.setImageDrawable(null)
                }
                // A new listener is made on every bind, so a tap on a recycled view reports the
                // item bound most recently.
                image.setOnClickListener(CardClickListener(holder, item))
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_credit_card_banner_item, parent, false)
            // Every holder made by this delegate shares the same listener.
            return CreditCardBannerViewHolder(view, listener)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Both diff checks compare cta and img, so a change to either field makes the rows
            // count as different items, not as the same item with changed content.
            return (oldItem as CreditCardBannerViewItem) == (newItem as CreditCardBannerViewItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CreditCardBannerViewItem) == (newItem as CreditCardBannerViewItem)
        }
    }
}
