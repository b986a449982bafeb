/*
 * Binds one company info card in a RecyclerView: the holder wires its three child views into a
 * CompanyInfoCardBinding when it is constructed, and the nested delegate inflates the card layout,
 * creates holders and fills them from DetailList items. A DelegatingAdapter reaches this code
 * through the delegate's item class and view type, calling createViewHolder and then bind for each
 * DetailList. The diff callbacks compare items with ==.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.CompanyInfoCardBinding
import app.share.delegate.ViewTypeDelegate
import app.common.view.hide
import app.common.view.show
import feature.stocks.ui.usminiapp.model.DetailList
import app.common.format.loadImageUrl
import `in`.raltanex.R

class CompanyInfoCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built eagerly when the holder is created, so a layout lacking heading, image or subHeading
     * fails at creation rather than at bind.
     */
    val binding: CompanyInfoCardBinding = run {
        // Looks up each child view in turn and reports the first one that is missing.
        var missingId = R.id.heading
        val heading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.heading)
        if (heading != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image)
            if (image != null) {
                missingId = R.id.subHeading
                val subHeading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subHeading)
                if (subHeading != null) {
                    // The root is cast to LinearLayout, so a layout with any other root type
                    // throws ClassCastException here.
                    return@run CompanyInfoCardBinding(view as LinearLayout, heading, image, subHeading)
                }
            }
        }
        // Reached only when a lookup returned null; for example, if heading and image exist but
        // subHeading does not, missingId is R.id.subHeading and its resource name goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class CompanyInfoCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DetailList::class.java) {
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as DetailList
            holder as CompanyInfoCardHolder
            val url = data.logo?.png
            holder.binding.apply {
                // Each of the three views gets either hide or show on every bind, so a recycled
                // holder keeps nothing from the item it showed before.
                if (url.isNullOrEmpty())
                    image.hide()
                else {
                    image.show()
                    data.logo?.png?.let {
                        image.loadImageUrl(it)
                    }
                }
                if (data.title.isNullOrEmpty())
                    heading.hide()
                else {
                    heading.show()
                    heading.text = data.title
                }
                if (data.subtitle.isNullOrEmpty())
                    subHeading.hide()
                else {
                    subHeading.show()
                    subHeading.text = data.subtitle
                }
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DetailList
            newItem as DetailList
            return oldItem == newItem
        }

        /**
         * Uses the same == test as areContentsTheSame, so two items count as the same item only
         * when they are equal.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DetailList
            newItem as DetailList
            return oldItem == newItem
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mini_app_floating_company_info_card, parent, false)
            return CompanyInfoCardHolder(view)
        }

        override fun viewType(): Int = 660
    }
}
