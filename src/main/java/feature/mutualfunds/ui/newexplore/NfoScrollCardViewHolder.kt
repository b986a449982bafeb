/*
 * Shows one FundHighLightsData card with an image, a heading and a description, as an item in the
 * nested list that NfoScrollCardsViewHolder registers this delegate for. The holder resolves its
 * three child views once, in a property initializer, when it is constructed. The delegate only
 * sets content on those views in bind.
 */
package feature.mutualfunds.ui.newexplore

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.HeaderRowBinding
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.FundHighLightsData
import app.common.format.loadImageUrl
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class NfoScrollCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Delegate for FundHighLightsData. Both diff checks use full equality, for identity and for
     * contents.
     */
    class NfoScrollCardDelegate : ViewTypeDelegate<FundHighLightsData, RecyclerView.ViewHolder>(FundHighLightsData::class.java) {
        override fun viewType(): Int = 408

        override fun areItemsTheSame(oldItem: FundHighLightsData, newItem: FundHighLightsData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FundHighLightsData, newItem: FundHighLightsData): Boolean {
            return oldItem == newItem
        }

        /**
         * Sets CENTER_CROP and loads only the first entry of imageUrl; getOrNull passes null when
         * the list is null or empty.
         */
        override fun bind(data: FundHighLightsData, viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as NfoScrollCardViewHolder
            with(holder.binding) {
                iconImage.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                iconImage.loadImageUrl(data.imageUrl?.getOrNull(0))
                titleText.text = data.heading
                subtitleText.text = data.description
            }
        }

        /**
         * The inflated view goes straight to the constructor, which resolves and checks its
         * children.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_nfo_scroll_card, parent, false)
            return NfoScrollCardViewHolder(view)
        }
    }

    // Child views are looked up in order; the first missing one is reported by its resource name
    val binding: HeaderRowBinding = run {
        // Runs during construction, so a layout missing heading, image or subHeading fails when
        // the holder is created rather than at bind. The root must also be a LinearLayout for the
        // cast below.
        var missingId = R.id.heading
        val heading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.heading)
        if (heading != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image)
            if (image != null) {
                missingId = R.id.subHeading
                val subHeading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subHeading)
                if (subHeading != null) {
                    return@run HeaderRowBinding(view as LinearLayout, heading, image, subHeading)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
