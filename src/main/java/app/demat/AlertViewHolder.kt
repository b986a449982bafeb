/*
 * Holds one inflated fund card and looks up its views into a binding as soon as the holder is
 * built. The nested delegate inflates item_demat_fund_listing and gives each new holder the
 * listener it was constructed with. On bind, it copies a DematFundsViewItem's texts and images
 * into the card and attaches an AlertCtaClickListener that carries both the holder and the item. A
 * tap then reaches the listener through the holder. The alert strip is shown only when the alert
 * title is non-empty.
 */
package app.demat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemDematFundListingBinding
import app.common.format.loadImageUrl
import app.common.view.ViewUtils
import app.share.delegate.ViewTypeDelegate
import app.viewutil.ViewFinder
import `in`.raltanex.R

/**
 * listener is public because AlertCtaClickListener reaches it through the holder rather than
 * holding its own copy.
 */
class AlertViewHolder(view: View, val listener: AlertCtaListener) :
    RecyclerView.ViewHolder(view) {

    // Resolves the item's views; the first missing one is reported by its resource name
    val binding: ItemDematFundListingBinding = run {
        // id is set just before each lookup, so when a lookup returns null it still names the view
        // that was missing, and the throw below reports that view.
        var id = R.id.alertCta
        val alertCta: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
        if (alertCta != null) {
            id = R.id.alertCtaParent
            val alertCtaParent: LinearLayout? = ViewFinder.findChildViewById(view, id)
            if (alertCtaParent != null) {
                id = R.id.alertIcon
                val alertIcon: AppCompatImageView? = ViewFinder.findChildViewById(view, id)
                if (alertIcon != null) {
                    id = R.id.alertTv
                    val alertTv: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
                    if (alertTv != null) {
                        id = R.id.amountTv
                        val amountTv: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
                        if (amountTv != null) {
                            id = R.id.barrier
                            // The barrier and emptyView are only checked for presence and are not
                            // passed to the binding.
                            if (ViewFinder.findChildViewById<Barrier>(view, id) != null) {
                                id = R.id.emptyView
                                if (ViewFinder.findChildViewById<View>(view, id) != null) {
                                    id = R.id.fundImage
                                    val fundImage: AppCompatImageView? = ViewFinder.findChildViewById(view, id)
                                    if (fundImage != null) {
                                        id = R.id.headingTv
                                        val headingTv: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
                                        if (headingTv != null) {
                                            id = R.id.subheadingTv
                                            val subheadingTv: AppCompatTextView? =
                                                ViewFinder.findChildViewById(view, id)
                                            if (subheadingTv != null) {
                                                // The root is cast to CardView, so a layout with a
                                                // different root type throws ClassCastException
                                                // here.
                                                return@run ItemDematFundListingBinding(
                                                    view as CardView, alertCta, alertCtaParent, alertIcon,
                                                    alertTv, amountTv, fundImage, headingTv, subheadingTv
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the remembered id
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Registered under DematFundsViewItem, so the adapter sends models of that class here. Because
     * the signatures take Any, the bind code below has to cast.
     */
    class AlertAdapterDelegate(val listener: AlertCtaListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        DematFundsViewItem::class.java
    ) {
        override fun bindViewHolder(model: Any, viewHolder: RecyclerView.ViewHolder) {
            // A model of another class, or a holder of another type, fails here with
            // ClassCastException.
            val item = model as DematFundsViewItem
            val holder = viewHolder as AlertViewHolder
            with(holder.binding) {
                fundImage.loadImageUrl(item.icon)
                headingTv.text = item.heading
                subheadingTv.text = item.subHeading
                amountTv.text = item.amount
                alertIcon.loadImageUrl(item.alertIcon)
                alertTv.text = item.alertTitle

                // setup alertCta button
                val ctaText = item.alertCta?.ctaText ?: ""
                alertCta.text = ctaText
                ViewUtils.makeClickable(alertCta)
                // A new listener is set on every bind and replaces the old one, so a recycled
                // holder reports the item it currently shows.
                alertCta.setOnClickListener(AlertCtaClickListener(holder, item))

                // The decision uses the text just assigned, so an empty alertTitle hides the whole
                // CTA strip. Both branches are needed because a recycled card keeps whatever
                // visibility it had before.
                if (alertTv.text.isEmpty()) ViewUtils.hide(alertCtaParent)
                else ViewUtils.show(alertCtaParent)
            }
        }

        /**
         * Data-class equality compares every field.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        /**
         * This also uses full equality, so an item whose fields changed counts as a different
         * item, not as an update of the same one.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_demat_fund_listing, parent, false)
            return AlertViewHolder(view, listener)
        }

        /**
         * Every row this delegate creates reports this same constant view type.
         */
        override fun getViewType(): Int = 400

    }
}
