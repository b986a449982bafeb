/*
 * Renders one credit-card info row in a RecyclerView list by pairing InfoCardViewHolder with its
 * nested InfoCardDelegate. The delegate creates the holder from the
 * view_credit_card_info_card_item layout, and the holder's init pulls the single InfoCardItemView
 * child into a binding. On each bind the delegate copies the title, icon, sub-title, values, arrow
 * visibility, side margins and the primary CTA label and color from a
 * CreditCardDetailInfoCardViewItem onto that view. It then attaches a new click listener carrying
 * the holder and the item.
 */
package ui.creditcardDetail

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.s_2
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewCreditCardInfoCardItemBinding
import creditcard.cta.CardClickCallback
import creditcard.cta.CardPrimaryCtaClickListener
import creditcard.cta.CreditCardDetailInfoCardViewItem
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import stringutils.StringUtils.isEmpty
import ui.customviews.InfoCardItemView
import app.viewutil.ViewFinder

/**
 * The constructor is private, so holders come only from InfoCardDelegate.onCreateViewHolder;
 * itemView must be a FrameLayout that contains infoCardItemView, or the cast in init throws
 * ClassCastException.
 */
class InfoCardViewHolder private constructor(itemView: View, val listener: CardClickCallback?) : RecyclerView.ViewHolder(itemView) {

    private val binding: ViewCreditCardInfoCardItemBinding

    init {
        // A missing child throws NullPointerException naming the resource, so the failure shows at
        // creation instead of at first bind.
        val infoCardItemView = ViewFinder.findChildViewById<InfoCardItemView>(itemView, R.id.infoCardItemView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.infoCardItemView)
            )
        binding = ViewCreditCardInfoCardItemBinding(itemView as FrameLayout, infoCardItemView)
    }

    class InfoCardDelegate(private val listener: CardClickCallback?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CreditCardDetailInfoCardViewItem::class.java) {

        /**
         * Distinct from the 101, 200 and 300 returned by the other delegates in this package.
         */
        override fun viewType(): Int = 400

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items match only when equals holds on the whole item; either cast throws
            // ClassCastException for an item of another class.
            return (oldItem as CreditCardDetailInfoCardViewItem) == (newItem as CreditCardDetailInfoCardViewItem)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as CreditCardDetailInfoCardViewItem
            val vh = (holder as InfoCardViewHolder)

            with(vh.binding) {
                this.infoCardItemView.apply {
                    this.cardInfoTitle = data.title
                    val logo = data.logo
                    // Exactly one icon branch runs on every bind; resetIcon clears an icon left by
                    // the previous item when this recycled view is reused.
                    if (!isEmpty(logo)) {
                        this.cardinfoLogo = logo
                    } else if (data.shouldUseIconLetter) {
                        // The whole title is handed to the letter icon, not a single character of
                        // it.
                        this.cardinfoLogoLetter = data.title
                    } else {
                        this.resetIcon()
                    }

                    this.cardInfoSubTitle = data.cardInfoSubTitle
                    this.cardInfoValue = data.cardInfoValue
                    this.cardInfoSubvalue = data.cardInfoSubvalue
                    this.cardInfoValueTwo = data.cardInfoValueTwo
                    this.setRightArrowVisible(data.isRightArrowVisible)

                    (this.layoutParams as FrameLayout.LayoutParams).apply {
                        this.leftMargin = v0.c(vh.itemView, "getContext(...)", data.leftMargin).toInt()
                        this.rightMargin = v0.c(vh.itemView, "getContext(...)", data.rightMargin).toInt()
                    }.also {
                        // Assigning the params back through setLayoutParams makes the view request
                        // layout so the new margins take effect; editing the object alone would
                        // not.
                        this.layoutParams = it
                    }

                    // With no CTA, or no primary part, the label becomes empty and the color falls
                    // back to black "#000000".
                    val ctaThree = data.cta?.primary?.label ?: ""
                    cardInfoValueThree = ctaThree
                    val textColor = data.cta?.primary?.txtColor ?: "#000000"
                    cardInfoValueThreeTextColorFromHex = textColor

                    // Replaced on every bind so a click carries the item bound last, not one from
                    // an earlier bind of this recycled view.
                    this.setOnClickListener(CardPrimaryCtaClickListener(vh, data))
                }
            }
        }

        // Never reports equal contents, so every item is rebound on update.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return InfoCardViewHolder(
                s_2.d(parent, "parent", R.layout.view_credit_card_info_card_item, parent, false),
                this.listener
            )
        }
    }
}
