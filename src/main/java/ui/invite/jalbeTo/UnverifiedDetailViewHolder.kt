/*
 * Binds CommonTitleCtaModel rows into the account-details list. The nested delegate is registered
 * with the activity's DelegatingAdapter, inflates item_unverified_account_details for each new
 * holder and fills its title, subtitle and description. After each text is set,
 * updateVisibilityByText updates that view's visibility. The diff callbacks compare whole models
 * by equality.
 */
package ui.invite.jalbeTo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.model.CommonTitleCtaModel
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import databinding.ItemUnverifiedAccountDetailsBinding
import app.common.view.updateVisibilityByText

class UnverifiedDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused each time the holder is recycled for another row.
     */
    val binding: ItemUnverifiedAccountDetailsBinding = ItemUnverifiedAccountDetailsBinding.bind(itemView)

    class UnverifiedDetailDelegate : ViewTypeDelegate<CommonTitleCtaModel, UnverifiedDetailViewHolder>(
        CommonTitleCtaModel::class.java,
    ) {
        // The type key this delegate reports to the adapter.
        override fun viewType() = 19921

        // Each text is assigned before updateVisibilityByText runs, so visibility follows the
        // current model even on a recycled holder.
        override fun onBindViewHolder(model: CommonTitleCtaModel, holder: UnverifiedDetailViewHolder) {
            with(holder.binding) {
                tvItemUnverifiedAccountDetailsTitle.apply {
                    text = model.title
                    tvItemUnverifiedAccountDetailsTitle.updateVisibilityByText()
                }
                tvItemUnverifiedAccountDetailsSubtitle.apply {
                    text = model.subtitle
                    tvItemUnverifiedAccountDetailsSubtitle.updateVisibilityByText()
                }
                tvItemUnverifiedAccountDetailsDescription.apply {
                    text = model.description
                    tvItemUnverifiedAccountDetailsDescription.updateVisibilityByText()
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): UnverifiedDetailViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_unverified_account_details, parent, false)
            return UnverifiedDetailViewHolder(view)
        }

        override fun areContentsTheSame(
            oldItem: CommonTitleCtaModel,
            newItem: CommonTitleCtaModel
        ): Boolean {
            return oldItem == newItem
        }

        // Identity uses full equality too, so a row whose fields change is treated as a removal
        // plus an insertion, not an in-place update.
        override fun areItemsTheSame(oldItem: CommonTitleCtaModel, newItem: CommonTitleCtaModel): Boolean {
            return oldItem == newItem
        }
    }

}
