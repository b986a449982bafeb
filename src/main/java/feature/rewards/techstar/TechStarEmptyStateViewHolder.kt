/*
 * Shows an empty-state row with a label and an optional image in a delegate-based RecyclerView.
 * The nested delegate inflates item_tech_star_empty_state, and the holder binds the generated view
 * binding once at construction. Each bind overwrites both views, so the row never shows stale
 * content. areContentsTheSame always reports a change.
 */
package feature.rewards.techstar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.share.delegate.ViewTypeDelegate
import feature.rewards.model.EmptyStateData
import `in`.raltanex.R
import rewards.databinding.ItemTechStarEmptyStateBinding

class TechStarEmptyStateViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
    val binding = ItemTechStarEmptyStateBinding.bind(view)
    class TechStarEmptyStateDelegate : ViewTypeDelegate<EmptyStateData, TechStarEmptyStateViewHolder>(EmptyStateData::class.java) {
        override fun createViewHolder(parent: ViewGroup) =
            TechStarEmptyStateViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_tech_star_empty_state, parent, false
                ), parent.context
            )

        override fun bindViewHolder(item: EmptyStateData, holder: TechStarEmptyStateViewHolder) {
            holder.binding.apply {
                // A null label becomes an empty string, so no earlier text remains.
                this.tvEmpty.text = item.emptyLabel ?: ""
                // With no image URL the drawable is cleared rather than left showing a previous
                // image.
                item.imageUrl?.let {
                    this.ivEmpty.loadImageUrl(it)
                } ?: this.ivEmpty.setImageDrawable(null)
            }
        }

        override fun areItemsTheSame(oldItem: EmptyStateData, newItem: EmptyStateData): Boolean {
            return oldItem == newItem
        }

        // Returns false for every pair, so an empty-state item is never treated as unchanged.
        override fun areContentsTheSame(oldItem: EmptyStateData, newItem: EmptyStateData): Boolean {
            return false
        }

        // This is the fixed view type this delegate reports for empty-state rows.
        override fun getViewType() = 6

    }
}
