/*
 * Shows a credit-card mark-paid row: a total-due label and value plus up to two calls to action,
 * one as text beside a divider and one as a tinted button. MarkPaidDelegate creates
 * MarkPaidViewHolder from view_credit_card_detail_mark_paid_item, whose init finds five required
 * children and wraps them with the MaterialCardView root in a CardDetailBinding. onBindViewHolder
 * fills the texts from a CreditCardDetailMarkPaidViewItem and shows or hides each CTA depending on
 * whether its part of data.cta is present. It resolves colors with resource fallbacks and attaches
 * a SecondaryCtaClickListener built from the holder and item to markPaidCta.
 */
package ui.creditcardDetail

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardDetailBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import creditcard.cta.CreditCardDetailMarkPaidViewItem
import creditcard.cta.SecondaryCardClickCallback
import creditcard.cta.SecondaryCtaClickListener
import app.share.delegate.ViewTypeDelegate
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import stringutils.StringUtils.isEmpty
import app.ui.AppUtils2
import viewutils.applyTextStyle
import app.common.view.hide
import app.common.view.show
import app.viewutil.ViewFinder

/**
 * The holder keeps the SecondaryCardClickCallback passed by its delegate; the click-listener
 * objects receive the holder, not the callback.
 */
class MarkPaidViewHolder(itemView: View, val listener: SecondaryCardClickCallback) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: CardDetailBinding

    init {
        // Builds the exception without throwing it; each lookup below throws it so the message
        // names the exact missing ID.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val divider = ViewFinder.findChildViewById<View>(itemView, R.id.divider)
            ?: throw missingView(R.id.divider)
        val markPaidCta = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.markPaidCta)
            ?: throw missingView(R.id.markPaidCta)
        val totalDateTv2 = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.totalDateTv2)
            ?: throw missingView(R.id.totalDateTv2)
        val totalDueLabelTv = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.totalDueLabelTv)
            ?: throw missingView(R.id.totalDueLabelTv)
        val totalDueValueTv = ViewFinder.findChildViewById<MaterialTextView>(itemView, R.id.totalDueValueTv)
            ?: throw missingView(R.id.totalDueValueTv)
        // The cast needs a MaterialCardView root; any other root type throws ClassCastException.
        binding = CardDetailBinding(
            itemView as MaterialCardView,
            divider,
            markPaidCta,
            totalDateTv2,
            totalDueLabelTv,
            totalDueValueTv
        )
    }

    class MarkPaidDelegate(listener: SecondaryCardClickCallback) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CreditCardDetailMarkPaidViewItem::class.java) {

        private val listener: SecondaryCardClickCallback = listener

        /**
         * Distinct from the 200, 300 and 400 used by the other delegates in this package.
         */
        override fun viewType(): Int = 101

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CreditCardDetailMarkPaidViewItem) == (newItem as CreditCardDetailMarkPaidViewItem)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as CreditCardDetailMarkPaidViewItem
            val vh = (holder as MarkPaidViewHolder)

            with(vh.binding) {
                this.totalDueLabelTv.apply {
                    this.text = data.title
                    // applyTextStyle runs after the text is set, on both the label and the value.
                    this.applyTextStyle()
                }

                this.totalDueValueTv.apply {
                    this.text = data.subTitle
                    this.applyTextStyle()
                }
                val primaryCta = data.cta?.primary
                val secondaryCta = data.cta?.secondary
                with(vh.itemView) {
                    // With no primary CTA both totalDateTv2 and divider are hidden; each branch
                    // sets visibility explicitly so a recycled row never keeps the previous item's
                    // state.
                    if (primaryCta != null) {
                        val markPaidCTAText = primaryCta?.label ?: ""
                        val color = primaryCta?.txtColor
                        totalDateTv2.text = markPaidCTAText
                        // The resolved indcolors_red color and the CTA's txtColor string, which
                        // may be null, both go to parseColorOrDefault.
                        totalDateTv2.setTextColor(
                            parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.indcolors_red),
                                color
                            )
                        )
                        totalDateTv2.show()
                        divider.show()
                    } else {
                        totalDateTv2.hide()
                        divider.hide()
                    }

                    if (secondaryCta != null) {
                        markPaidCta.show()
                        markPaidCta.text = secondaryCta!!.label ?: ""
                        val txtColor = secondaryCta.txtColor
                        // A null or empty txtColor skips parsing and uses textColorPrimary;
                        // otherwise the string goes to parseColorOrDefault together with the
                        // resolved white.
                        if (txtColor != null && !isEmpty(txtColor)) {
                            markPaidCta.setTextColor(
                                parseColorOrDefault(
                                    ContextCompat.getColor(context, android.R.color.white),
                                    secondaryCta?.txtColor
                                )
                            )
                        } else {
                            markPaidCta.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                        }

                        // A null bgColor is replaced by "#017AFF" before the call, and the
                        // resolved colorPrimary is passed alongside it.
                        markPaidCta.backgroundTintList = AppUtils2.createColorStateListByName(
                            ContextCompat.getColor(context, R.color.colorPrimary),
                            secondaryCta.bgColor ?: "#017AFF"
                        )
                    } else {
                        markPaidCta.hide()
                    }
                }

                // Set even when the secondary CTA is hidden; the listener captures this bind's
                // holder and item, replacing the one from any earlier bind.
                this.markPaidCta.setOnClickListener(
                    SecondaryCtaClickListener(
                        vh,
                        data
                    )
                )
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Same full-equality test as areItemsTheSame, so a change in any field makes the item
            // unequal in both checks.
            return (oldItem as CreditCardDetailMarkPaidViewItem) == (newItem as CreditCardDetailMarkPaidViewItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return MarkPaidViewHolder(
                s_2.d(parent, "parent", R.layout.view_credit_card_detail_mark_paid_item, parent, false),
                listener
            )
        }
    }
}
