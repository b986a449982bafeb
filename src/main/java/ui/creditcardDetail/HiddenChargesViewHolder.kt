/*
 * Renders a hidden-charges card in a RecyclerView. The delegate inflates the card and wraps it in
 * a holder that binds its child views once, at construction. Each bind then copies a
 * HiddenChargesResponse's colours, icons, subtitle and amount onto the card. When the response has
 * banner entries, the holder's list container is cleared and refilled with one three-text row per
 * entry; otherwise it is hidden. Each row is bound into the shared itemBinding field just before
 * setData reads it, so those two steps must stay in that order.
 */
package ui.creditcardDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.format.getColorCompat
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding3.CreditCardHiddenChargesBinding
import app.ui.binding3.ThreeTextBinding
import app.viewutil.ViewBindings
import feature.creditcard.models.HiddenChargesResponse
import `in`.raltanex.R

class HiddenChargesViewHolder(view: View, val context: Context) : RecyclerView.ViewHolder(view) {

    /**
     * Reassigned for every banner row in filterBannerList and read by setData. It holds only the
     * most recently inflated row and stays uninitialised until the first row is built.
     */
    lateinit var itemBinding: ThreeTextBinding

    // Binds the required child views, failing with the id of the first missing one
    val binding: CreditCardHiddenChargesBinding = run {
        // The barrier is only checked for presence and is not passed to the binding.
        var missingId = R.id.barrier
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
            missingId = R.id.hiddenChargesList
            val hiddenChargesList = ViewBindings.findChildViewById<LinearLayout>(view, R.id.hiddenChargesList)
            if (hiddenChargesList != null) {
                missingId = R.id.ivIcon
                val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivIcon)
                if (ivIcon != null) {
                    missingId = R.id.ivIndProtect
                    val ivIndProtect = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivIndProtect)
                    if (ivIndProtect != null) {
                        missingId = R.id.tvAmount
                        val tvAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvAmount)
                        if (tvAmount != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                            if (tvTitle != null) {
                                // The item layout's root must be a CardView, or this cast throws.
                                return@run CreditCardHiddenChargesBinding(
                                    view as CardView,
                                    hiddenChargesList,
                                    ivIcon,
                                    ivIndProtect,
                                    tvAmount,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Tied to HiddenChargesResponse. The methods below cast items to that type and holders to
     * HiddenChargesViewHolder, so they must only receive those.
     */
    class HiddenChargesDelegate() : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HiddenChargesResponse::class.java) {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = s_2.d(parent, "parent", R.layout.view_credit_card_hidden_charges, parent, false)
            // The parent's context is kept on the holder for the colour lookups done while
            // binding.
            return HiddenChargesViewHolder(
                view,
                parent.context
            )
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as HiddenChargesResponse
            val viewHolder = holder as HiddenChargesViewHolder
            val context = viewHolder.context
            data.run {
                viewHolder.binding.run {
                    // Colours are applied only when the response supplies them. A null colour
                    // leaves the view's current tint or text colour in place.
                    bgColor?.let {
                        // The resource grey is the receiver of parseColorOrDefault and the
                        // response's colour string is its argument. The result tints the card's
                        // background drawable.
                        root.background.setTint(context.getColorCompat(R.color.indcolors_grey_dark).parseColorOrDefault(it))
                    }
                    // An image loads only when a png value is present; otherwise the image view
                    // keeps what it shows.
                    iconImage?.png?.let { ivIcon.loadImageUrl(it) }
                    indImage?.png?.let { ivIndProtect.loadImageUrl(it) }
                    subtitleColor?.let {
                        subtitleText.setTextColor(
                            context.getColorCompat(R.color.indcolors_ind_white).parseColorOrDefault(
                                it
                            )
                        )
                    }
                    // A null subtitle or amount becomes empty text, so every bind sets both
                    // fields.
                    subtitleText.setText(subtitle ?: "")
                    amountColor?.let {
                        tvAmount.setTextColor(
                            context.getColorCompat(R.color.indcolors_ind_white).parseColorOrDefault(
                                it
                            )
                        )
                    }
                    tvAmount.setText(amount ?: "")
                    // For example, a null or empty bannerList hides the container, while a list of
                    // three entries produces three rows.
                    val isOneItem = bannerList.isNullOrEmpty()
                    if (!isOneItem) viewHolder.run { hiddenChargesList.filterBannerList(bannerList!!) } else hiddenChargesList.hide()
                }
            }
        }


        /**
         * Every holder built by this delegate reports view type 1000.
         */
        override fun getItemViewType(): Int = 1000

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldData = oldItem as HiddenChargesResponse
            val newData = newItem as HiddenChargesResponse
            // Both checks compare with ==, so they give the same answer for any pair. Items differ
            // whenever HiddenChargesResponse's equals says so.
            return oldData == newData
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldData = oldItem as HiddenChargesResponse
            val newData = newItem as HiddenChargesResponse
            return oldData == newData
        }
    }

    private fun ViewGroup.filterBannerList(bannerList: List<HiddenChargesResponse.HiddenChargesBannerList>) {
        // Clearing first stops rows from an earlier bind piling up when the holder is reused.
        this.removeAllViews()
        bannerList.forEach {
            // Inflated without attaching, so the addView below adds each row exactly once.
            LayoutInflater.from(this.context).inflate(R.layout.item_hidden_charges, this, false).let { view ->
                var missingId = R.id.tvAmount
                val tvAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvAmount)
                if (tvAmount != null) {
                    missingId = R.id.tvSubTitle
                    val tvSubTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubTitle)
                    if (tvSubTitle != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                        if (tvTitle != null) {
                            itemBinding = ThreeTextBinding(view as ConstraintLayout, tvAmount, tvSubTitle, tvTitle)
                            // itemBinding is assigned just before setData reads it. return@forEach
                            // then moves on to the next banner and skips the throw.
                            this.addView(it.setData())
                            return@forEach
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        // Shown after filling, which undoes a hide from an earlier bind that had no banners.
        this.show()
    }

    /**
     * Banner colours are applied only when present, but title, amount and subtitle are always
     * written. Returns the row's container for filterBannerList to add.
     */
    private fun HiddenChargesResponse.HiddenChargesBannerList.setData(): View? {
        itemBinding.run {
            titleColor?.let {
                labelThree.setTextColor(
                    context.getColorCompat(R.color.indcolors_ind_white).parseColorOrDefault(
                        it
                    )
                )
            }
            subTitleColor?.let {
                labelTwo.setTextColor(
                    context.getColorCompat(R.color.indcolors_ind_white).parseColorOrDefault(
                        it
                    )
                )
            }
            amountColor?.let {
                labelOne.setTextColor(
                    context.getColorCompat(R.color.indcolors_ind_white).parseColorOrDefault(
                        it
                    )
                )
            }
            labelThree.text = title
            labelOne.text = amount
            labelTwo.text = subtitle
            return container
        }
    }
}
