/*
 * Renders one consensus row of a recommendation table in a RecyclerView. The row has a label,
 * three rating cells with rounded tinted backgrounds, and three strips of five progress boxes.
 * ConsensusRowDelegate inflates the row layout and builds the holder, which resolves its child
 * views once, in its constructor. On each bind the delegate copies the item's texts and colours
 * into the binding. The holder remembers the first background it saw for every progress box, so
 * each applyProgressColors call puts those back before tinting a leading run of boxes, undoing
 * colour left from the item the recycled holder showed before.
 */
package app.rennenor.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.ConsensusRowBinding
import app.ui.binding.LinearContainerBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.TelviZoDetailFloatingRecommendationConsensusRowViewItem
import `in`.raltanex.R

class ConsensusRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Looks up the required child views and fails with the id of the first one that is missing
    val binding: ConsensusRowBinding = run {
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null and the chain falls through, it names exactly the view that failed.
        var missingId = R.id.ratingCellFour
        val ratingCellFour = ViewBindings.findChildViewById<View>(itemView, R.id.ratingCellFour)
        if (ratingCellFour != null) {
            // The rating containers are cast to LinearLayout, so a view of another type under that
            // id fails here with ClassCastException rather than with the missing-view error.
            val currentRating = LinearContainerBinding(ratingCellFour as LinearLayout)
            missingId = R.id.ratingCellThree
            val ratingCellThree = ViewBindings.findChildViewById<View>(itemView, R.id.ratingCellThree)
            if (ratingCellThree != null) {
                val oneMonthRating = LinearContainerBinding(ratingCellThree as LinearLayout)
                missingId = R.id.ratingCellTwo
                val ratingCellTwo = ViewBindings.findChildViewById<View>(itemView, R.id.ratingCellTwo)
                if (ratingCellTwo != null) {
                    val threeMonthRating = LinearContainerBinding(ratingCellTwo as LinearLayout)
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
                                    // These three view groups are only checked for presence and
                                    // are not passed to the binding, yet a layout without them
                                    // still fails construction.
                                    if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.viewGroupRecommendationCellFour) != null) {
                                        missingId = R.id.viewGroupRecommendationCellThree
                                        if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.viewGroupRecommendationCellThree) != null) {
                                            missingId = R.id.viewGroupRecommendationCellTwo
                                            if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.viewGroupRecommendationCellTwo) != null) {
                                                // Reached only when every lookup above succeeded;
                                                // the root must itself be a ConstraintLayout or this
                                                // cast throws.
                                                return@run ConsensusRowBinding(
                                                    itemView as ConstraintLayout,
                                                    currentRating,
                                                    oneMonthRating,
                                                    threeMonthRating,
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
        // Any null lookup ends here, and getResourceName turns the numeric id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    class ConsensusRowDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        TelviZoDetailFloatingRecommendationConsensusRowViewItem::class.java
    ) {

        override fun bindViewHolder(
            item: Any,
            viewHolder: RecyclerView.ViewHolder
        ) {
            // Smart-casts item for the rest of the method; both casts throw ClassCastException if
            // another item or holder type is passed.
            item as TelviZoDetailFloatingRecommendationConsensusRowViewItem
            val holder = viewHolder as ConsensusRowViewHolder
            holder.binding.apply {
                name.text = item.name
                current.text = item.current
                // Each bind builds a fresh single-colour gradient, with the grey colour resource
                // passed as the fallback for the item's colour string and a corner radius of 8 run
                // through numberToDp and truncated to Int; the other two cells repeat this with
                // their own colour fields.
                current.background = DrawableFactory.createGradientWithDefaults(
                    intArrayOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(holder.itemView.context, R.color.indcolors_grey),
                            item.currentBgColor
                        )
                    ),
                    cornerRadius = numberToDp(8, holder.itemView.context).toInt()
                )
                oneMonth.text = item.oneMonth
                oneMonth.background = DrawableFactory.createGradientWithDefaults(
                    intArrayOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(holder.itemView.context, R.color.indcolors_grey),
                            item.oneMonthBgColor
                        )
                    ),
                    cornerRadius = numberToDp(8, holder.itemView.context).toInt()
                )
                threeMonth.text = item.threeMonth
                threeMonth.background = DrawableFactory.createGradientWithDefaults(
                    intArrayOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(holder.itemView.context, R.color.indcolors_grey),
                            item.threeMonthBgColor
                        )
                    ),
                    cornerRadius = numberToDp(8, holder.itemView.context).toInt()
                )

                // Apply colors to current rating progress boxes
                holder.applyProgressColors(item.currentProgCount, item.currentProgBgColor, currentRating.rootLayout)
                // Apply colors to one month rating progress boxes
                holder.applyProgressColors(item.oneMonthProgCount, item.oneMonthProgBgColor, oneMonthRating.rootLayout)
                // Apply colors to three month rating progress boxes
                holder.applyProgressColors(item.threeMonthProgCount, item.threeMonthProgBgColor, threeMonthRating.rootLayout)
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as TelviZoDetailFloatingRecommendationConsensusRowViewItem) ==
                (newItem as TelviZoDetailFloatingRecommendationConsensusRowViewItem)
        }

        /**
         * Uses the same equality as areContentsTheSame, so the two callbacks return the same
         * answer for any pair of items.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as TelviZoDetailFloatingRecommendationConsensusRowViewItem) ==
                (newItem as TelviZoDetailFloatingRecommendationConsensusRowViewItem)
        }

        /**
         * attachToRoot is false because the RecyclerView adds the holder's view itself; parent is
         * passed so the layout params are resolved.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mini_app_recommendation_consensus_row, parent, false)
            return ConsensusRowViewHolder(view)
        }

        /**
         * Must differ from the other delegates' view types; the two other delegates here return
         * 675 and 676.
         */
        override fun getViewType(): Int {
            return 677
        }
    }

    // Backgrounds the boxes had before they were first coloured
    private val defaultBackgrounds = HashMap<View, Drawable.ConstantState?>()

    // Colours the first progCount of the five boxes in the layout
    fun applyProgressColors(progCount: Int, hexColor: String?, layout: LinearLayout) {
        // Runs on every call and before the guard below, so boxes always start from their saved
        // background even when this call tints none of them.
        for (i in 0 until layout.childCount) {
            val box = layout.getChildAt(i)
            // Keyed by the box view itself; the three strips share this map, since their boxes are
            // distinct views.
            if (defaultBackgrounds.containsKey(box)) {
                // A new drawable from the saved constant state replaces the tint from an earlier
                // bind; a box that had no background gets null back.
                box.background = defaultBackgrounds[box]?.newDrawable(itemView.resources)
            } else {
                // Recorded only on the first visit, before any tinting, so the saved state is the
                // background the layout gave the box.
                defaultBackgrounds[box] = box.background?.constantState
            }
        }
        // With other than five boxes, or progCount above the count, every box stays at its
        // default. Example: progCount 3 with five boxes tints indices 0 to 2, while progCount 6
        // returns here. A negative progCount passes the guard, but the loop below then runs zero
        // times.
        if (progCount > layout.childCount || layout.childCount != 5) return

        // Boxes at index progCount and above keep the background they had before they were first
        // coloured.
        for (i in 0 until progCount) {
            val box = layout.getChildAt(i)
            // The grey colour resource is passed as the fallback for hexColor; the result is the
            // same on every pass.
            val color = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_grey), hexColor)
            // setBackgroundColor swaps the box's drawable for a plain colour, which is why the
            // saved constant state is needed to restore it on the next call.
            box.setBackgroundColor(color)
        }
    }
}
