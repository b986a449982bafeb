/*
 * Renders credit card list items from MyCreditCardViewItem. The nested delegate inflates the item
 * layout, optionally applies margins, and creates a holder that keeps the listener. Binding fills
 * the custom card view, toggles the optional labels and the alert image or animation, lays out the
 * primary and secondary CTA texts, and wires taps on the card and on the button to their click
 * listeners. The holder binds its view once at construction, and the delegate reads that binding
 * on each bind.
 */
package app.dashboard.creditcards

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.format.loadLottieUrlSimple
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.invisible
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.CreditCardBinding2
import app.ui.createColorStateListByName
import com.airbnb.lottie.LottieDrawable
import com.raltanex.common.model.cc.MyCreditCardViewItem
import com.raltanex.common.model.cc.MyCreditCardViewListener
import `in`.raltanex.R

class MyCreditCardViewHolder(
    view: View,
    val listener: MyCreditCardViewListener
) : RecyclerView.ViewHolder(view) {
    /**
     * Created once per holder; the nested delegate can reach it on every bind because it belongs
     * to the outer class.
     */
    private val binding = CreditCardBinding2.bind(view)

    /**
     * Margins pass through numberToDp and apply only when hasMargins is true; the defaults give 8
     * at start, end and top, and no bottom margin is ever set.
     */
    class MyCreditCardDelegate(
        val listener: MyCreditCardViewListener,
        private val hasMargins: Boolean = false,
        private val marginStart: Int = 8,
        private val marginEnd: Int = 8,
        private val marginTop: Int = 8
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyCreditCardViewItem::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_mycreditcard_item, parent, false)
            // Replaces the params produced by inflating against the parent with match-parent
            // margin params, so the layout's own width and height are overridden as well.
            if(hasMargins) {
                val mLayoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT)
                mLayoutParams.marginStart = numberToDp(marginStart, parent.context).toInt()
                mLayoutParams.marginEnd = numberToDp(marginEnd, parent.context).toInt()
                mLayoutParams.topMargin = numberToDp(marginTop, parent.context).toInt()
                view.layoutParams = mLayoutParams
            }
            return MyCreditCardViewHolder(view, listener)
        }

        override fun getViewType() = 250

        // Identity and content both use full equality, so an item whose fields change is never
        // treated as the same item with new content.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as MyCreditCardViewItem
            newItem as MyCreditCardViewItem
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as MyCreditCardViewItem
            newItem as MyCreditCardViewItem
            return oldItem == newItem
        }

        override fun bindViewHolder(obj: Any, holder: RecyclerView.ViewHolder) {
            obj as MyCreditCardViewItem
            holder as MyCreditCardViewHolder

            with(holder.binding) {
                // setCardItem
                creditCardView.cardHolderName = obj.subtitle2
                // The last four characters of subtitle1 pick the mask: "XXXX 1234" shows three
                // masked groups plus 1234, a value ending in "****" shows four masked groups and
                // no digits, and anything under four characters shows three groups and no digits.
                if (obj.subtitle1.length >= 4) {
                    val cardNumberLast4Digit =
                        obj.subtitle1.substring(obj.subtitle1.length - 4)
                    if (cardNumberLast4Digit == "****") {
                        creditCardView.cardMaskedText = "•••• •••• •••• ••••"
                        creditCardView.cardNumber = ""
                    } else {
                        creditCardView.cardMaskedText = "•••• •••• ••••"
                        creditCardView.cardNumber = cardNumberLast4Digit
                    }
                } else {
                    creditCardView.cardMaskedText = "•••• •••• ••••"
                    creditCardView.cardNumber = ""
                }
                creditCardView.cardTitle = obj.title1
                creditCardView.cardTypeLogo = obj.logo2
                creditCardView.cardbankLogo = obj.logo1
                creditCardView.cardBackgroundFromHex = obj.bgColor

                // A white background with corners of 12 run through numberToDp is rebuilt on every
                // bind and set on the card container.
                val gradient = DrawableFactory.createGradientWithDefaults(
                    colors = intArrayOf(ContextCompat.getColor(holder.itemView.context, R.color.indcolors_ind_white)),
                    cornerRadius = numberToDp(12, holder.itemView.context).toInt()
                )
                cardParent.background = gradient

                // Each optional text is shown only when non-blank and hidden otherwise, so a
                // recycled holder never leaves a previous item's text visible.
                if (obj.title2.isBlank().not()) {
                    totalDueLabelTv.text = obj.title2
                    totalDueLabelTv.show()
                } else {
                    totalDueLabelTv.hide()
                }


                if (obj.subtitle3.isBlank().not()) {
                    totalDueValueTv.text = obj.subtitle3
                    totalDueValueTv.show()
                } else {
                    totalDueValueTv.hide()
                }

                if (obj.subtitle4.isBlank().not()) {
                    descriptionTv.text = obj.subtitle4
                    descriptionTv.show()
                } else {
                    descriptionTv.hide()
                }

                // logo3 takes priority over lottieUrl: the image hides the animation, the
                // animation (looping forever) hides the image, and with neither both are hidden.
                if (obj.logo3.isBlank().not()) {
                    alertLogoIv.loadImageUrl(obj.logo3)
                    alertLogoIv.show()
                    lottieView.hide()
                } else if (obj.lottieUrl.isBlank().not()) {
                    lottieView.loadLottieUrlSimple(
                        holder.itemView.context,
                        obj.lottieUrl,
                        MyCreditCardViewHolder::class.java.simpleName
                    )
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.show()
                    alertLogoIv.hide()
                } else {
                    lottieView.hide()
                    alertLogoIv.hide()
                }

                // With both primary and secondary CTAs, the second date view shows "| label"
                // beside the button and the first is invisible; with primary only, the first date
                // view shows the label and the button is invisible; without a primary label both
                // date views end invisible.
                val hasPrimaryCta = obj.cta?.primary?.label.isNullOrBlank().not()
                val totalDateTv = totalDateTv
                val totalDateTv2 = totalDateTv2
                val ctaButton = myCreditCardCta
                if (hasPrimaryCta) {
                    totalDateTv.text = obj.cta?.primary?.label
                    totalDateTv2.text = "| " + obj.cta?.primary?.label
                    // The theme's primary text color is the receiver of parseColorOrDefault, with
                    // the CTA's txtColor as its argument.
                    totalDateTv.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.textColorPrimary).parseColorOrDefault(
                            obj.cta?.primary?.txtColor
                        )
                    )
                    totalDateTv2.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.textColorPrimary).parseColorOrDefault(
                            obj.cta?.primary?.txtColor
                        )
                    )
                    // Only the leading pipe is greyed: for "| Pay now" indexOf returns 0, so the
                    // span covers 0 to 1 and the label keeps its CTA color.
                    val spannableString = SpannableString(totalDateTv2.text.toString())
                    val greyColor = ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.textColorLabels))
                    spannableString.setSpan(
                        greyColor,
                        totalDateTv2.text.indexOf("|"),
                        totalDateTv2.text.indexOf("|") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    totalDateTv2.text = (spannableString)
                }

                val hasSecondaryCta = obj.cta?.secondary?.label.isNullOrBlank().not()
                if (hasSecondaryCta) {
                    totalDateTv2.show()
                    totalDateTv.invisible()
                    ctaButton.show()
                    ctaButton.text = obj.cta?.secondary?.label
                    ctaButton.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.textColorPrimary).parseColorOrDefault(
                            obj.cta?.secondary?.txtColor
                        )
                    )
                    // Only a null bgColor gets the fixed hex fallback; an empty or blank string
                    // reaches createColorStateListByName unchanged, alongside colorPrimary.
                    var btnBgColor = obj.cta?.secondary?.bgColor
                    if (btnBgColor == null) {
                        btnBgColor = "#017AFF"
                    }
                    ctaButton.backgroundTintList = createColorStateListByName(
                        ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary),
                        btnBgColor
                    )
                } else {
                    totalDateTv.show()
                    totalDateTv2.invisible()
                    ctaButton.invisible()
                }
                // Runs after the secondary branch so it overrides any date view that branch
                // showed.
                if (!hasPrimaryCta) {
                    totalDateTv.invisible()
                    totalDateTv2.invisible()
                }

                // New listeners are made on every bind so they capture the current item rather
                // than one from an earlier use of this recycled holder.
                cardParent.setOnClickListener(
                    PrimaryCtaClickListener(holder, obj)
                )

                ctaButton.setOnClickListener(
                    SecondaryCtaClickListener(holder, obj)
                )
            }
        }
    }
}
