/*
 * Renders one data row of the recommendation table: a label, three value texts and three progress
 * bars. RecommendationRowDelegate inflates the row layout and builds the holder, whose constructor
 * resolves all child views up front and throws if any is missing. Each bind then copies the item's
 * texts and turns each ratio into a bar position. The current, one-month and three-month values go
 * to the tertiary, secondary and primary bar and text pairs respectively, so that mapping, not the
 * field order, decides which column shows what.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.misc.MathUtils
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ProgressStatsBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.TelviZoDetailFloatingRecommendationRowViewItem
import `in`.raltanex.R

class RecommendationRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Looks up the required child views and fails with the id of the first one that is missing
    val binding: ProgressStatsBinding = run {
        // missingId tracks the id of the lookup in progress, so a fall-through reports the first
        // absent view.
        var missingId = R.id.progressBarCellFour
        val progressFour = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.progressBarCellFour)
        if (progressFour != null) {
            missingId = R.id.progressBarCellThree
            val progressThree = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.progressBarCellThree)
            if (progressThree != null) {
                missingId = R.id.progressBarCellTwo
                val progressTwo = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.progressBarCellTwo)
                if (progressTwo != null) {
                    missingId = R.id.tvCellFourValue
                    val cellFourValue = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvCellFourValue)
                    if (cellFourValue != null) {
                        missingId = R.id.tvCellThreeValue
                        val cellThreeValue = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvCellThreeValue)
                        if (cellThreeValue != null) {
                            missingId = R.id.tvCellTwoValue
                            val cellTwoValue = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvCellTwoValue)
                            if (cellTwoValue != null) {
                                missingId = R.id.tvRecommendationCellOne
                                val cellOne = ViewBindings.findChildViewById<MaterialTextView>(
                                    itemView,
                                    R.id.tvRecommendationCellOne
                                )
                                if (cellOne != null) {
                                    missingId = R.id.viewGroupRecommendationCellFour
                                    // The three cell groups and the divider below are presence
                                    // checks only; the layout must have them, but they are not
                                    // stored in the binding.
                                    if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.viewGroupRecommendationCellFour) != null) {
                                        missingId = R.id.viewGroupRecommendationCellThree
                                        if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.viewGroupRecommendationCellThree) != null) {
                                            missingId = R.id.viewGroupRecommendationCellTwo
                                            if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.viewGroupRecommendationCellTwo) != null) {
                                                missingId = R.id.viewRecommendationRowDivider
                                                if (ViewBindings.findChildViewById<View>(itemView, R.id.viewRecommendationRowDivider) != null) {
                                                    // Reached only after all eleven lookups succeed; the
                                                    // root view must be a ConstraintLayout or this cast
                                                    // throws.
                                                    return@run ProgressStatsBinding(
                                                        itemView as ConstraintLayout,
                                                        progressFour,
                                                        progressThree,
                                                        progressTwo,
                                                        cellFourValue,
                                                        cellThreeValue,
                                                        cellTwoValue,
                                                        cellOne
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here, with its id turned into a resource name for the message.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    class RecommendationRowDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        TelviZoDetailFloatingRecommendationRowViewItem::class.java
    ) {

        override fun bindViewHolder(
            item: Any,
            viewHolder: RecyclerView.ViewHolder
        ) {
            // Smart-casts item for the rest of the method; a mismatched item or holder type throws
            // ClassCastException.
            item as TelviZoDetailFloatingRecommendationRowViewItem
            val holder = viewHolder as RecommendationRowViewHolder
            // Every text and progress value is written on each bind, so a recycled holder keeps
            // nothing from its previous item.
            holder.binding.apply {
                footerText.text = item.name
                // Ratios are scaled by 100 and rounded with MathUtils.roundToInt, so a ratio of
                // 0.25 sets progress 25; ProgressBar clamps values outside its min to max range.
                tertiaryProgress.progress = MathUtils.roundToInt(item.currentRatio * 100)
                subtitleText.text = item.current
                secondaryProgress.progress = MathUtils.roundToInt(item.oneMonthRatio * 100)
                valueText.text = item.oneMonth
                primaryProgress.progress = MathUtils.roundToInt(item.threeMonthRatio * 100)
                titleText.text = item.threeMonth
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as TelviZoDetailFloatingRecommendationRowViewItem) ==
                (newItem as TelviZoDetailFloatingRecommendationRowViewItem)
        }

        /**
         * Same test as areContentsTheSame, so both callbacks return the same result for any pair.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as TelviZoDetailFloatingRecommendationRowViewItem) ==
                (newItem as TelviZoDetailFloatingRecommendationRowViewItem)
        }

        /**
         * attachToRoot is false because the RecyclerView attaches the view; parent supplies the
         * layout params.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mini_app_recommendation_row, parent, false)
            return RecommendationRowViewHolder(view)
        }

        /**
         * Differs from the 675 and 677 used by the heading and consensus delegates.
         */
        override fun getViewType(): Int {
            return 676
        }
    }
}
