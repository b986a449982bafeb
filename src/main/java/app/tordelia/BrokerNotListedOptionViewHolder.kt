/*
 * Renders one broker-not-listed option card in a RecyclerView. The nested delegate inflates the
 * layout into a holder. On each bind it fills the logo, title, tag, HTML description, two optional
 * CTA buttons, an "or" divider and info text from a BrokerNotListedOptionViewItem, hiding each
 * view whose value is blank or null. Visibility is set in two passes: first for each field, then
 * for the whole header according to the title. The holder keeps the CTA listener from the
 * delegate, and the click listeners attached at bind reach it through the holder.
 */
package app.tordelia

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ViewBrokernotlistedOptionBinding
import app.common.format.loadImageUrl
import app.common.view.ViewUtils
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.bundle.extensions.HtmlFormatter

/**
 * The listener is kept on the holder so that click listeners created at bind time can reach it.
 */
class BrokerNotListedOptionViewHolder(
    view: View,
    val listener: BrokerNotListedCtaClickListener,
) : RecyclerView.ViewHolder(view) {
    /**
     * View binding over the item view; the delegate sets every field through it.
     */
    val binding = ViewBrokernotlistedOptionBinding.bind(view)

    /**
     * Delegate for BrokerNotListedOptionViewItem; every holder it creates shares the listener
     * passed in here.
     */
    class OptionViewItemAdapter(val listener: BrokerNotListedCtaClickListener) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(BrokerNotListedOptionViewItem::class.java) {

        // The value 201 tells this delegate's holders apart from other view types in the same
        // adapter.
        override fun viewType(): Int = 201

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            // These casts assume only this item and holder type are routed here; any other type
            // throws ClassCastException.
            item as BrokerNotListedOptionViewItem
            holder as BrokerNotListedOptionViewHolder
            with(holder.binding) {

                // The params are read, changed and set back so that the new top margin takes
                // effect with a layout request; topMargin defaults to 16, and the computed value
                // is truncated to Int.
                val layoutParams = root.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = v0.c(holder.itemView, "getContext(...)", item.topMargin).toInt()
                root.layoutParams = layoutParams

                // Visibility set here for the logo, and for the title and tag below, is hidden
                // again at the title check further down when there is no title; a blank logo or
                // tag stays hidden.
                if (item.logo.isNotBlank()) {
                    optionLogoIv.loadImageUrl(item.logo)
                    ViewUtils.show(optionLogoIv)
                } else {
                    ViewUtils.hide(optionLogoIv)
                }

                if (item.title.isNotBlank()) {
                    optionTitleTv.text = item.title
                    ViewUtils.show(optionTitleTv)
                } else {
                    ViewUtils.hide(optionTitleTv)
                }

                if (item.tag.isNotBlank()) {
                    tagTv.text = item.tag
                    ViewUtils.show(tagTv)
                } else {
                    ViewUtils.hide(tagTv)
                }

                if (item.description.isNotBlank()) {
                    descriptionTv.apply {
                        // description is HTML; links inside it stay clickable
                        text = HtmlFormatter.fromHtml(item.description, 63)
                        this.isClickable = true
                        this.movementMethod = LinkMovementMethod.getInstance()
                        ViewUtils.show(this)
                    }
                } else {
                    ViewUtils.hide(descriptionTv)
                }

                // The button shows the CTA label; a null CTA hides the button instead.
                item.primaryCta?.let {
                    primaryctaBtn.text = it.label
                    ViewUtils.show(primaryctaBtn)
                } ?: run {
                    ViewUtils.hide(primaryctaBtn)
                }

                item.secondaryCta?.let {
                    secondaryctaBtn.text = it.label
                    ViewUtils.show(secondaryctaBtn)
                } ?: run {
                    ViewUtils.hide(secondaryctaBtn)
                }

                // the header row (logo, title, tag) is shown only when there is a title
                if (item.title.isNotBlank()) {
                    if (item.logo.isNotBlank()) ViewUtils.show(optionLogoIv)
                    ViewUtils.show(optionTitleTv)
                    if (item.tag.isNotBlank()) ViewUtils.show(tagTv)
                } else {
                    ViewUtils.hide(optionLogoIv)
                    ViewUtils.hide(optionTitleTv)
                    ViewUtils.hide(tagTv)
                }

                // The "or" divider follows only the orVisible flag, whether or not either CTA is
                // present.
                if (item.orVisible) {
                    ViewUtils.show(orTv)
                } else {
                    ViewUtils.hide(orTv)
                }

                if (item.infoText.isNotBlank()) {
                    ViewUtils.show(infoTv)
                    infoTv.text = item.infoText
                } else {
                    ViewUtils.hide(infoTv)
                }

                // New listeners are attached on every bind, so a recycled holder acts on the item
                // bound last rather than an earlier one.
                primaryctaBtn.setOnClickListener(PrimaryCtaClickListener(holder, item))
                secondaryctaBtn.setOnClickListener(SecondaryCtaClickListener(holder, item))
            }
        }

        // Both checks use data-class equality over every field, so any changed field makes two
        // items count as different items, not as one item with new contents.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as BrokerNotListedOptionViewItem) == (newItem as BrokerNotListedOptionViewItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as BrokerNotListedOptionViewItem) == (newItem as BrokerNotListedOptionViewItem)
        }

        // attachToRoot is false because RecyclerView attaches the view itself; the parent still
        // supplies the layout params.
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_brokernotlisted_option, parent, false)
            return BrokerNotListedOptionViewHolder(view, listener)
        }
    }
}
