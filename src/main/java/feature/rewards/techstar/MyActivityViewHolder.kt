/*
 * Binds one "my activity" transaction row: a logo, a description, an amount, a date and a type
 * chip. Server-supplied colour strings set the amount and type colours. The nested delegate
 * inflates item_tech_stars_my_activity and keeps the parent's context on the holder.
 * bindViewHolder reads that context to resolve the indcolors_grey fallback. Every field is reset
 * on each bind, to a value or to empty, null or grey, so recycled holders carry nothing over from
 * the previous row.
 */
package feature.rewards.techstar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.getColorCompat
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import feature.rewards.model.MyActivityData
import `in`.raltanex.R
import rewards.databinding.ItemTechStarsMyActivityBinding
import rewards.viewmodel.MyActivityState

/**
 * The context is taken from the parent ViewGroup in createViewHolder and used only to look up
 * fallback colours during binding.
 */
class MyActivityViewHolder(view: View, val context: Context) :
    RecyclerView.ViewHolder(view) {
    val binding = ItemTechStarsMyActivityBinding.bind(view)

    class MyActivityDelegate :
        ViewTypeDelegate<MyActivityState.MyActivityList, MyActivityViewHolder>(MyActivityState.MyActivityList::class.java) {

        override fun createViewHolder(group: ViewGroup): MyActivityViewHolder {
            val view = LayoutInflater.from(group.context)
                .inflate(R.layout.item_tech_stars_my_activity, group, false)
            return MyActivityViewHolder(view, group.context)
        }

        override fun bindViewHolder(
            item: MyActivityState.MyActivityList,
            holder: MyActivityViewHolder
        ) {
            with(holder) {
                val data: MyActivityData = item.data
                with(binding) {
                    // Clears the old image first, because the logo is loaded only when both logo
                    // and its png are non-null. Without this step, a row with no logo would show
                    // the previous row's image.
                    ivMyActivity.setImageDrawable(null)
                    data.logo?.let { imageData ->
                        imageData.png?.let { imageUrl ->
                            ivMyActivity.loadImageUrl(imageUrl)
                        }
                    }
                    // Null text fields become empty strings, so a recycled TextView never keeps
                    // older text.
                    tvDescription.text = data.description ?: ""
                    tvAmount.apply {
                        text = data.txnAmount ?: ""
                        // The bold typeface is set again on every bind rather than taken from the
                        // layout.
                        typeface = Typeface.DEFAULT_BOLD
                        // When txnAmountColor is absent the amount is shown in indcolors_grey.
                        // parseColorOrDefault falls back to indcolors_grey when the string cannot
                        // be parsed.
                        data.txnAmountColor?.let {
                            setTextColor(
                                parseColorOrDefault(
                                    holder.context.getColorCompat(
                                        R.color.indcolors_grey
                                    ),
                                    it
                                )
                            )
                        } ?: setTextColor(holder.context.getColorCompat(R.color.indcolors_grey))
                    }
                    tvDate.text = data.txnDate ?: ""
                    tvType.apply {
                        text = data.txnType ?: ""
                        // The type text colour follows the same rule as the amount: absent means
                        // indcolors_grey, and unparsable also falls back to indcolors_grey.
                        data.txnTypeColor?.let {
                            setTextColor(
                                parseColorOrDefault(
                                    holder.context.getColorCompat(
                                        R.color.indcolors_grey
                                    ),
                                    it
                                )
                            )
                        } ?: setTextColor(holder.context.getColorCompat(R.color.indcolors_grey))
                        // Every listed state maps to the same colour, so the type chip tint stays
                        // the same when pressed or checked. As with the text colours above, a
                        // malformed colour string falls back to indcolors_grey.
                        data.txnTypeBgColor?.let {
                            // This is the single tint colour, reused for every state in the list
                            // below.
                            val bg = parseColorOrDefault(
                                holder.context.getColorCompat(R.color.indcolors_grey),
                                it
                            )
                            backgroundTintList = ColorStateList(
                                arrayOf(
                                    intArrayOf(android.R.attr.state_enabled),
                                    intArrayOf(android.R.attr.state_enabled),
                                    intArrayOf(android.R.attr.state_checked),
                                    intArrayOf(android.R.attr.state_pressed)
                                ), intArrayOf(
                                    bg,
                                    bg,
                                    bg,
                                    bg
                                )
                            )
                        } ?: run { backgroundTintList = null }
                    }
                }
            }
        }

        // Items match only when equal as whole values, and areContentsTheSame returns false for
        // every pair. As a result, even a matched item is never reported as unchanged.
        override fun areItemsTheSame(
            oldItem: MyActivityState.MyActivityList,
            newItem: MyActivityState.MyActivityList
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MyActivityState.MyActivityList,
            newItem: MyActivityState.MyActivityList
        ): Boolean = false

        // This is the fixed view type this delegate reports for its rows.
        override fun getViewType(): Int = 4

    }
}
