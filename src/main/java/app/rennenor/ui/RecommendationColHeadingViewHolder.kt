/*
 * Renders the column heading row of the recommendation table. RecommendationColHeadingDelegate
 * inflates the heading layout, and the holder resolves its child views once when constructed. Each
 * bind then writes the item's three column titles into the binding. The lookup chain throws as
 * soon as a required view is absent, so a layout mismatch surfaces when the first holder is
 * created rather than at bind time.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.RecommendationColHeadingBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.TelviZoDetailFloatingRecommendationColHeadingViewItem
import `in`.raltanex.R

class RecommendationColHeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Looks up the required child views and fails with the id of the first one that is missing
    val binding: RecommendationColHeadingBinding = run {
        // missingId always holds the id being looked up, so the exception names the first view
        // that was not found.
        var missingId = R.id.tvRecommendationColCellOne
        // This first text view and the divider further down are only checked for presence and are
        // not handed to the binding.
        if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvRecommendationColCellOne) != null) {
            missingId = R.id.viewGroupRecommendationColCellFour
            val cellFour = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.viewGroupRecommendationColCellFour)
            if (cellFour != null) {
                missingId = R.id.viewGroupRecommendationColCellThree
                val cellThree = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.viewGroupRecommendationColCellThree)
                if (cellThree != null) {
                    missingId = R.id.viewGroupRecommendationColCellTwo
                    val cellTwo = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.viewGroupRecommendationColCellTwo)
                    if (cellTwo != null) {
                        missingId = R.id.viewRecommendationRowDivider
                        if (ViewBindings.findChildViewById<View>(itemView, R.id.viewRecommendationRowDivider) != null) {
                            // Built only when all five lookups succeeded; the root must be a
                            // ConstraintLayout or this cast throws.
                            return@run RecommendationColHeadingBinding(
                                itemView as ConstraintLayout,
                                cellFour,
                                cellThree,
                                cellTwo
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    class RecommendationColHeadingDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        TelviZoDetailFloatingRecommendationColHeadingViewItem::class.java
    ) {

        override fun bindViewHolder(
            item: Any,
            viewHolder: RecyclerView.ViewHolder
        ) {
            // Both casts throw ClassCastException if this delegate is handed another item or
            // holder type. Dispatch relies on the class given to ViewTypeDelegate<*, *>.
            item as TelviZoDetailFloatingRecommendationColHeadingViewItem
            val holder = viewHolder as RecommendationColHeadingViewHolder
            holder.binding.apply {
                // Only the three column texts change per item; bind does not touch the first cell.
                current.text = item.current
                oneMonth.text = item.oneMonth
                threeMonth.text = item.threeMonth
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as TelviZoDetailFloatingRecommendationColHeadingViewItem) ==
                (newItem as TelviZoDetailFloatingRecommendationColHeadingViewItem)
        }

        /**
         * Same equality test as areContentsTheSame, so the two callbacks always agree.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as TelviZoDetailFloatingRecommendationColHeadingViewItem) ==
                (newItem as TelviZoDetailFloatingRecommendationColHeadingViewItem)
        }

        /**
         * attachToRoot is false because the RecyclerView attaches the view itself; parent only
         * supplies the layout params.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mini_app_recommendation_col_heading, parent, false)
            return RecommendationColHeadingViewHolder(view)
        }

        /**
         * Distinct from the 676 and 677 returned by the two row delegates.
         */
        override fun getViewType(): Int {
            return 675
        }
    }
}
