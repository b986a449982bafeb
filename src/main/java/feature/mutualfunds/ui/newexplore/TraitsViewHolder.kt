/*
 * Shows a RankingTrait as a card with a header and a nested list of its rows. TraitsDelegate
 * creates the holder, checks for its recycler and title views, and sets the card's width from the
 * screen width. Each TraitsViewHolder owns a DelegatingAdapter set up with only TraitItemDelegate.
 * On bind, the card background and header are set, that adapter is attached to the nested
 * RecyclerView, and the trait's rows are submitted to it.
 */
package feature.mutualfunds.ui.newexplore

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ListSectionBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import feature.mutualfunds.models.funddetails.RankingTrait
import app.common.format.screenWidth
import `in`.raltanex.R
import viewutils.setHeaderStyle
import app.common.view.submitItems
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class TraitsViewHolder(public val binding: ListSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The map has a single entry keyed by the delegate's itemClass, RankingRow. Each holder builds
     * its own adapter, so nested lists of different cards never share one.
     */
    public val adapter = DelegatingAdapter(
        linkedMapOf(TraitItemViewHolder.TraitItemDelegate().let { it.itemClass to it })
    )

    class TraitsDelegate() : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(RankingTrait::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_ind_ranking_traits, parent, false)
            val layout = view as ConstraintLayout
            // id tracks the current lookup, so the exception names pointsRecycler or title,
            // whichever is first found missing.
            var id = R.id.pointsRecycler
            val pointsRecycler = ViewBindings.findChildViewById(view, R.id.pointsRecycler) as RecyclerView?
            if (pointsRecycler != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById(view, R.id.title) as AppCompatTextView?
                if (title != null) {
                    // layout is passed twice, once as the root and once as a second field of the
                    // binding.
                    val binding = ListSectionBinding(layout, layout, pointsRecycler, title)
                    val res = binding.root.resources
                    // The width is the screen width less margin_xx_large, divided by 1.08, less
                    // margin_medium times 1.08. For a 1080 px screen with margins of 48 and 16 px,
                    // that is 1032 / 1.08 ≈ 955.6, minus 17.28, giving 938.
                    val width = parent.context.screenWidth - res.getDimension(R.dimen.margin_xx_large).toInt()
                    val fraction = 1f / 1.08f
                    val newWidth = (width * fraction - res.getDimension(R.dimen.margin_medium) * 1.08).toInt()
                    binding.root.layoutParams.width = newWidth
                    return TraitsViewHolder(binding)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = (item as RankingTrait)
            val Holder = (holder as TraitsViewHolder)
            Holder.binding.let {
                val fill = ContextCompat.getColor(holder.itemView.getContext(), R.color.indcolors_ind_white)

                val resolved = androidx.activity.s_2.b(
                    holder.itemView, "getContext(...)", R.color.indcolors_grey_light, "#CCCCCC"
                )
                it.contentLayout.background = DrawableFactory.createInsetLayer(
                    fill,
                    androidx.activity.i_2.d(holder.itemView, "getContext(...)", 12f),
                    0, 1, resolved, false, false, 456
                )
                data.let { data ->

                    val textt: TextView = it.titleText

                    val header: String? = data.header
                    textt.text = (header)
                    textt.setHeaderStyle()
                    // The holder's own adapter is assigned to the recycler on every bind, then the
                    // new trait's rows are submitted to it, so a recycled card shows only the
                    // current rows.
                    val incomes = Holder.adapter
                    it.itemList.adapter = incomes
                    incomes.submitItems(data.rows, null)
                }
            }
        }

        override fun getViewType(): Int {
            return 512
        }
        
        // Both checks use equals alone, so they always give the same answer for a given pair.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
