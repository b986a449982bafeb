/*
 * Shows one RankingRow as a single text view, taking its text colour and rounded background from
 * the row's own colour strings, with app colour resources passed alongside them. TraitItemDelegate
 * creates and binds the holder. TraitsViewHolder registers this delegate as the only one in its
 * nested list.
 */
package feature.mutualfunds.ui.newexplore

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.LabelPairBinding
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import feature.mutualfunds.models.funddetails.RankingRow
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import androidx.core.content.ContextCompat

/**
 * itemView is binding.labelOne, and createViewHolder passes the same text view as both binding
 * arguments, so the item view and labelTwo are one view.
 */
class TraitItemViewHolder(val binding: LabelPairBinding) :
    RecyclerView.ViewHolder(binding.labelOne) {

    class TraitItemDelegate() : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(RankingRow::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_ind_ranking_traits_item, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The layout's root must be an AppCompatTextView, otherwise this cast throws
            // ClassCastException.
            val textView = view as AppCompatTextView
            val binding = LabelPairBinding(textView, textView)
            return TraitItemViewHolder(binding)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = (item as RankingRow)
            val Holder = (holder as TraitItemViewHolder)
            Holder.binding.let {
                it.labelTwo.text = data.title
                val textColor: String? = data.textColor
                val bgColor = data.textBgColor

                // grey is the default handed to parseColorOrDefault together with the row's
                // textColor string.
                val grey = ContextCompat.getColor(holder.itemView.context, R.color.indcolors_grey_dark)
                val colorInt: Int = parseColorOrDefault(grey, textColor)
                it.labelTwo.setTextColor(colorInt)
                val fill = androidx.activity.s_2.b(
                    holder.itemView, "getContext(...)", R.color.indcolors_tretiary_grey, bgColor
                )
                // The background is rebuilt on every bind, so a recycled holder takes the new
                // row's colours. The corner value passed through i_2.d is 12f, the same one
                // TraitsViewHolder uses for its card.
                it.labelTwo.background = DrawableFactory.createInsetLayer(
                    fill,
                    androidx.activity.i_2.d(holder.itemView, "getContext(...)", 12f),
                    0, 0, null, false, false, 460
                )
            }
        }

        override fun getViewType(): Int {
            return 513
        }
        
        /**
         * Identity and content are both judged by equals alone, so the two checks always agree for
         * a given pair.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
