/*
 * Renders a communication card row in a RecyclerView. The delegate inflates the card layout and
 * wraps it in this holder, whose binding is resolved once at construction. On bind it loads the
 * image from the item's SVG URL and fills two text lines from heading and subheading. The delegate
 * treats two items as the same, and as unchanged, only when the CommunicationCardData objects are
 * equal.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.common.format.loadImageUrl
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FundRowBinding
import app.share.delegate.ViewTypeDelegate
import app.viewutil.ViewLookup
import feature.mutualfunds.models.stp.CommunicationCardData
import `in`.raltanex.R

class CommunicationCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Resolved while the holder is constructed, so a layout lacking any of the three views fails
     * at creation rather than at bind time.
     */
    val binding: FundRowBinding = bindViews()
    private fun bindViews(): FundRowBinding {
        // id is reassigned before each lookup, so when one returns null the exception below names
        // that id; the checks run image, line1, line2 and stop at the first missing view.
        var id = R.id.communicationImage
        val view = ViewLookup.findChildViewById(itemView, id) as AppCompatImageView?
        if (view != null) {
            id = R.id.line1
            val view2 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
            if (view2 != null) {
                id = R.id.line2
                val view3 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
                if (view3 != null) {
                    // The root cast throws ClassCastException if the inflated layout's root is not
                    // a RelativeLayout.
                    return FundRowBinding(
                        (itemView as RelativeLayout),
                        view,
                        view2,
                        view3
                    )
                }
            }
        }
        val missingId: String = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    class CommunicationCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        CommunicationCardData::class.java
    ) {
        /**
         * Both checks use equals, so an item whose fields change is treated as a different item,
         * not an update of the same one; an argument that is not CommunicationCardData throws
         * ClassCastException.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as CommunicationCardData
            newItem as CommunicationCardData
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as CommunicationCardData
            newItem as CommunicationCardData
            return oldItem == newItem
        }

        override fun getViewType() = 310

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.robo_order_communication_card, parent, false)
            return CommunicationCardViewHolder(view)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as CommunicationCardData
            with((holder as CommunicationCardViewHolder).binding) {
                icon.loadImageUrl(item.image?.svg)
                title.text = item.heading
                subtitle.text = item.subheading
            }

        }
    }
}
