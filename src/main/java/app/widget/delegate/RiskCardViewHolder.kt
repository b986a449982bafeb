/*
 * Binds one RiskCardData to a card view through RiskCardBinding. Each bind resets the click
 * listener, the two titles, a row of feature chips built as AppCompatTextViews, optional elevation
 * and compat padding, the outline colour and the logos. The isSelected flag drives the styling:
 * only an explicit false gives grey chips, a grey outline and logo2, while true or null give blue
 * ones and logo1. Clicks report the holder's adapter position and the card's cta to
 * onRiskDataClicked.
 */
package app.widget.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.widget2.RiskCardData
import `in`.raltanex.R
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import viewhelpers.prepareLayout
import widgetbindings.RiskCardBinding

class RiskCardViewHolder(
    view: View,
    private val onRiskDataClicked: (Int, CtaDetails?) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding = RiskCardBinding.bind(view)

    fun bind(data: RiskCardData) {
        binding.apply {
            // A fresh listener on every bind captures the current data, so a recycled holder
            // reports the cta of the item it now shows; 500 is the debounce value passed to
            // DebouncedClickListener.
            root.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // adapterPosition is negative when the holder is no longer tied to an adapter
                    // position, and such clicks are dropped.
                    if (adapterPosition >= 0) onRiskDataClicked(adapterPosition, data.cta)
                }
            })
            data.title1.applyToTextView(tvTitle1)
            data.title2.applyToTextView(tvTitle2)

            // The row is cleared first because chips are added fresh on every bind; without this,
            // a recycled card would keep the previous item's chips.
            binding.llFeatures.removeAllViews()
            data.featuresList?.forEach {
                binding.llFeatures.apply {
                    prepareLayout(this)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.marginEnd = androidx.lifecycle.v0.c(itemView, "getContext(...)", 4).toInt()
                    val textView = AppCompatTextView(itemView.context)
                    textView.layoutParams = params
                    textView.setPadding(
                        androidx.lifecycle.v0.c(itemView, "getContext(...)", 8).toInt(),
                        androidx.lifecycle.v0.c(itemView, "getContext(...)", 2).toInt(),
                        androidx.lifecycle.v0.c(itemView, "getContext(...)", 8).toInt(),
                        androidx.lifecycle.v0.c(itemView, "getContext(...)", 2).toInt(),
                    )
                    it.title1?.applyToTextView(textView)
                    // Compares with false, so a null isSelected falls into the blue, selected
                    // branch.
                    if (data.isSelected == false) {
                        textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.indcolors_grey))
                        textView.background = DrawableFactory.createGradientWithDefaults(
                            colors = intArrayOf(androidx.activity.s_2.b(itemView, "getContext(...)", R.color.indcolors_tretiary_grey, it.title1?.bgColor)),
                            cornerRadius = androidx.lifecycle.v0.c(itemView, "getContext(...)", 8).toInt()
                        )
                    } else {
                        textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue))
                        textView.background = DrawableFactory.createGradientWithDefaults(
                            colors = intArrayOf(androidx.activity.s_2.b(itemView, "getContext(...)", R.color.indcolors_tretiary_blue, it.title1?.bgColor)),
                            cornerRadius = androidx.lifecycle.v0.c(itemView, "getContext(...)", 8).toInt()
                        )
                    }
                    addView(textView)
                }
            }

            // Elevation and compat padding are set only when present; a null leaves the card's
            // current value unchanged.
            data.elevation?.let {
                secondaryCard.cardElevation = numberToDp(it.toFloat(), root.context)
            }

            data.useCompatPadding?.let {
                secondaryCard.useCompatPadding = it
            }

            // The resource colour is the default handed to parseColorOrDefault alongside the
            // data's outline colour string.
            if (data.isSelected == false) {
                root.strokeColor = parseColorOrDefault(
                    ContextCompat.getColor(itemView.context, R.color.indcolors_grey_bg),
                    data.unselectedOutlineColor
                )
                // Unselected cards show logo2 and selected ones show logo1; logo3 is bound in both
                // cases.
                ivLogo.bindImageUrl(data.logo2, itemView.context)
            } else {
                root.strokeColor = parseColorOrDefault(
                    ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue),
                    data.selectedOutlineColor
                )
                ivLogo.bindImageUrl(data.logo1, itemView.context)
            }

            ivLogo3.bindImageUrl(data.logo3, itemView.context)
        }
    }
}
