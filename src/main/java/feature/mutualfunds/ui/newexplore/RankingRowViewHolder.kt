/*
 * Renders one ranking row: a title styled by the row's style value and coloured from textColor,
 * plus an icon loaded from imageUrl. The nested delegate inflates item_changed_holdings_items,
 * looks up the two required views and wraps them in a FundIconBinding. It then binds RankingRow
 * items into that binding.
 */
package feature.mutualfunds.ui.newexplore

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import feature.mutualfunds.models.funddetails.RankingRow
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.binding5.FundIconBinding

class RankingRowViewHolder(val binding: FundIconBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Handles RankingRow items in a DelegatingAdapter.
     */
    class RankingRowDelegate :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(RankingRow::class.java) {
        override fun bind(data: Any, holder: RecyclerView.ViewHolder) {
            val item = data as RankingRow
            val vh = holder as RankingRowViewHolder

            vh.binding.title.text = item.title
            // The match is case-sensitive and exact. Both branches apply the same text appearance
            // and differ in the colour resource passed to parseColorOrDefault; the bold branch
            // also sets a bold typeface.
            val isBold = item.style == "bold"
            if (isBold) {
                vh.binding.title.setTextAppearance(R.style.IndCommonStyles_Caption)
                vh.binding.title.setTypeface(vh.binding.title.typeface, Typeface.BOLD)
                // The colour resource is the receiver and item.textColor the argument. The black
                // resource applies to bold rows, and the dark grey one to all other rows.
                vh.binding.title.setTextColor(
                    ContextCompat.getColor(vh.itemView.context, R.color.indcolors_ind_black).parseColorOrDefault(
                        item.textColor
                    )
                )
            } else {
                vh.binding.title.setTextAppearance(R.style.IndCommonStyles_Caption)
                vh.binding.title.setTextColor(
                    ContextCompat.getColor(vh.itemView.context, R.color.indcolors_grey_dark).parseColorOrDefault(
                        item.textColor
                    )
                )
            }
            // The icon is loaded from the row's URL on every bind, so a recycled holder gets the
            // new image.
            vh.binding.ivInfoIcon.loadImageUrl(item.imageUrl)
        }

        /**
         * Both checks use equals, so an equal row is treated as the same item with unchanged
         * content.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as RankingRow == newItem as RankingRow
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as RankingRow == newItem as RankingRow
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_changed_holdings_items, parent, false)
            // id always holds the view being looked up, so the exception names the first one
            // missing: ivInfoIcon first, then title.
            var id = R.id.ivInfoIcon
            val ivInfoIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (ivInfoIcon != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (title != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws a ClassCastException.
                    return RankingRowViewHolder(FundIconBinding(view as ConstraintLayout, ivInfoIcon, title))
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        override fun getViewType(): Int {
            return 513
        }

    }
}
