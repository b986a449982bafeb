/*
 * Draws one MomChange item as a title followed by one row per entry in its changes. Each row holds
 * a left label and up to two horizontal bars, each with a value text. bind works in passes over
 * data.changes: it finds the longest label to size a label width shared by all rows, and collects
 * the top and bottom bar percentages index by index. It then finds one minimum and maximum across
 * both lists, rescales every value into 30..80, and copies each change with the scaled values and
 * the shared width. The copies are inflated one by one from item_mom_details and appended to a
 * container that was cleared first; createViewHolder builds only the outer holder.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ContentBinding
import app.binding5.SummaryBinding
import app.share.delegate.ViewTypeDelegate
import app.mutualfunds.explore.BindingViewHolder
import feature.mutualfunds.models.funddetails.MomChange
import feature.mutualfunds.models.funddetails.WhatChanges
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import kotlin.math.max
import app.common.view.hideIfEmpty
import app.common.view.gone
import app.common.view.visible
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class ChangedMomViewHolder2(internal val binding: ContentBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Delegate for MomChange. Both diff checks compare by full equality.
     */
    class ChangedMomDelegate : ViewTypeDelegate<MomChange, RecyclerView.ViewHolder>(MomChange::class.java) {
        override fun viewType(): Int = 374

        override fun areItemsTheSame(oldItem: MomChange, newItem: MomChange): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MomChange, newItem: MomChange): Boolean {
            return oldItem == newItem
        }

        /**
         * The cast means this bind must only receive holders from createViewHolder below.
         */
        override fun bind(data: MomChange, viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as ChangedMomViewHolder2
            with(holder.binding) {
                contentLayout.setPadding(0, 32, 0, 16)
                contentLayout.elevation = 0f
                val titleText2 = data.title ?: ""
                textView.text = titleText2
                // The text appearance is applied before the color, so the style cannot override
                // the explicit black set next.
                textView.setTextAppearance(R.style.IndCommonStyles_Subtitle1)
                val titleColor = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.indcolors_ind_black
                )
                textView.setTextColor(titleColor)

                // barWidth is 3200 divided by densityDpi; for example, 320 dpi gives 10 and 640
                // dpi gives 5.
                val density = holder.itemView.context.resources.displayMetrics.densityDpi
                val barWidth = 3200f / density

                // Length of the longest label in characters, where a change with a null left
                // counts as 0. With barWidth 10 and a longest label of 6 characters, spacing below
                // becomes 6 * 10 + 4 = 64.
                var maxCharLength = 0
                data.changes?.forEach {
                    maxCharLength = max(maxCharLength, it.left?.length ?: 0)
                }
                // label width from the longest label, 64 when no label has text
                val spacing =
                        if (maxCharLength > 0) (maxCharLength * barWidth).toInt() + 4
                        else 64

                // Holds the rescaled copies of each change, which the row loop below renders.
                val leftCustomTextRowValue = ArrayList<WhatChanges>()


                //first get data of top bar percentage. it may be null and so on
                val barTopMap: ArrayList<Int?> = ArrayList()
                // Null percentages are added too, so each index still matches the same entry in
                // data.changes.
                data.changes?.forEach {
                    barTopMap.add(it.barTopPercentage)
                }

                //then get data of bottom bar percentage. it may be null and so on
                val barBottomMap: ArrayList<Int?> = ArrayList()
                // Same index alignment for bottom percentages, so both lists end up with the size
                // of data.changes.
                data.changes?.forEach {
                    barBottomMap.add(it.barBottomPercentage)
                }

                // Gets one scaled (top, bottom) pair per change, in the order of data.changes.
                val topBarValueList: ArrayList<Pair<Int?, Int?>> = ArrayList()

                //now find max and minimum value in top and bottom bar percentage
                val firstVal = (barTopMap.firstOrNull { it != null } ?: barBottomMap.firstOrNull { it != null })?.toFloat() ?: 0f
                var minVal = firstVal
                var maxVal = firstVal
                // Both limits start at the first non-null value, top values first, or at 0 when
                // there is none. In that case no value is scaled.
                barTopMap.forEach {
                    if (it != null) {
                        if(minVal > it.toFloat())
                            minVal = it.toFloat()
                        if (maxVal < it.toFloat())
                            maxVal = it.toFloat()
                    }
                }
                // Bottom values widen the same min and max as top values, so both bars in every
                // row are scaled on one common range.
                barBottomMap.forEach {
                    if (it != null) {
                        if (minVal > it.toFloat())
                            minVal = it.toFloat()
                        if (maxVal < it.toFloat())
                            maxVal = it.toFloat()
                    }
                }

                // Pairs entries by index. Both lists come from the same changes list, so getOrNull
                // always finds a bottom entry, which may itself be null.
                val rawBarPairs: ArrayList<Pair<Int?, Int?>> = ArrayList()
                barTopMap.forEachIndexed { index, any ->
                    rawBarPairs.add(Pair(any, barBottomMap.getOrNull(index)))
                }

                // scale each value into 30..80 relative to the min and max; all 50 when min equals max
                rawBarPairs.forEach { (top, bottom) ->
                    if (minVal == maxVal) {
                        // When every non-null value is equal, or there are none, each present bar
                        // gets 50 and a null stays null, so that bar is hidden later.
                        topBarValueList.add(
                            Pair(
                                if (top != null) 50 else null,
                                if (bottom != null) 50 else null
                            )
                        )
                    } else {
                        // Example: top [10, 20] and bottom [30, null] give min 10 and max 30. Row
                        // 0 becomes (0/20*50+30, 20/20*50+30) = (30, 80), and row 1 becomes
                        // (10/20*50+30, null) = (55, null). toInt below drops any fraction.
                        val scaledTop = if (top != null) (top - minVal) / (maxVal - minVal) * 50 + 30 else null
                        val scaledBottom = if (bottom != null) (bottom - minVal) / (maxVal - minVal) * 50 + 30 else null
                        topBarValueList.add(Pair(scaledTop?.toInt(), scaledBottom?.toInt()))
                    }
                }

                // Each copy keeps the label, colors and value texts of its change. It replaces
                // both percentages with the scaled ones and sets length to the shared spacing, so
                // every row's label gets the same width.
                data.changes?.forEachIndexed { index, change ->
                    // scaled bar widths and the shared label width
                    val barBottomPercentage = topBarValueList.getOrNull(index)?.second
                    leftCustomTextRowValue.add(change.copy(
                        barTopPercentage = topBarValueList.getOrNull(index)?.first,
                        barBottomPercentage = barBottomPercentage,
                        length = spacing
                    ))
                }


                // Clearing first keeps rows from a previous bind out of the recycled holder.
                container.removeAllViews()

                leftCustomTextRowValue.forEach {
                    // Inflated with no parent; the row is attached only by the addView call near
                    // the end of this loop.
                    val layout = LayoutInflater.from(holder.itemView.context).inflate(
                        R.layout.item_mom_details,
                        null,
                        false
                    )
                    // Child views are looked up in order; the first missing one is reported by its resource name
                    var missingId = R.id.itemLabel
                    val label = ViewBindings.findChildViewById<AppCompatTextView>(layout, R.id.itemLabel)
                    if (label != null) {
                        missingId = R.id.itemValue1
                        val value1 = ViewBindings.findChildViewById<AppCompatTextView>(layout, R.id.itemValue1)
                        if (value1 != null) {
                            missingId = R.id.itemValue2
                            val value2 = ViewBindings.findChildViewById<AppCompatTextView>(layout, R.id.itemValue2)
                            if (value2 != null) {
                                missingId = R.id.progressBarView1
                                val progressBar1 = ViewBindings.findChildViewById<View>(layout, R.id.progressBarView1)
                                if (progressBar1 != null) {
                                    missingId = R.id.progressBarView2
                                    val progressBar2 = ViewBindings.findChildViewById<View>(layout, R.id.progressBarView2)
                                    if (progressBar2 != null) {
                                        missingId = R.id.rightContentView
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(layout, R.id.rightContentView) != null) {
                                            // The row root must be a ConstraintLayout for this
                                            // cast. rightContentView is only checked for presence
                                            // and is not kept in the binding.
                                            val rowLayout = layout as ConstraintLayout
                                            val binding = BindingViewHolder(
                                                SummaryBinding(rowLayout, label, value1, value2, progressBar1, progressBar2)
                                            )
                                            //start text and adjust with value
                                            val row = binding.binding
                                            val rowView = binding.itemView
                                            val topTextView = row.titleText

                                            //here we adjust the length of top text view
                                            //if length is given, then it will set the length of top text view, else 64 length
                                            //length will be calculate from maximum character used in all top text view
                                            topTextView.text = it.left ?: ""
                                            val length = it.length
                                            topTextView.layoutParams.width =
                                                if (length != null) v0.c(rowView, "getContext(...)", length).toInt() else 64

                                            //first and left bar visibility view. if top is not given then, lets make visibility gone
                                            //set width of view from bar percentage of top custom bar view
                                            val topBarView = row.dividerTop
                                            val topBarViewParam = topBarView.layoutParams

                                            //update width of progress which needs to be shown based on barTopPercentage
                                            val barTopPercentage = it.barTopPercentage
                                            // The width comes from the scaled percentage (30..80,
                                            // or 50 when all values are equal). It is 0 when the
                                            // change has no top bar, and the view is also hidden
                                            // in that case just below.
                                            topBarViewParam.width =
                                                if (barTopPercentage != null) v0.c(rowView, "getContext(...)", barTopPercentage).toInt() else 0

                                            //background color from barTopColor, gradient_blue_light as the default
                                            val barTopColor = it.barTopColor
                                            topBarView.setBackgroundColor(
                                                parseColorOrDefault(
                                                    ContextCompat.getColor(rowView.context, R.color.gradient_blue_light),
                                                    barTopColor
                                                )
                                            )

                                            //show or hide progress bar of top item
                                            if (it.barTopPercentage == null) {
                                                topBarView.gone()
                                            } else {
                                                topBarView.visible()

                                            }

                                            // A missing value text becomes empty, and hideIfEmpty
                                            // acts on it whether or not the bar itself is shown.
                                            val topBarValue = it.barTopValue ?: ""
                                            val topBarTextView = row.valueText
                                            topBarTextView.text = topBarValue

                                            //show or hide text of top
                                            topBarTextView.hideIfEmpty()

                                            //same for the bottom bar
                                            val bottomBarView = row.dividerBottom
                                            val bottomBarViewParam = bottomBarView.layoutParams
                                            val barBottomPercentage = it.barBottomPercentage
                                            // Same rule as the top bar: the width comes from the
                                            // scaled percentage, or it is 0 and the bar is hidden
                                            // when barBottomPercentage is null.
                                            bottomBarViewParam.width =
                                                if (barBottomPercentage != null) v0.c(rowView, "getContext(...)", barBottomPercentage).toInt() else 0
                                            val barBottomColor = it.barBottomColor
                                            bottomBarView.setBackgroundColor(
                                                parseColorOrDefault(
                                                    ContextCompat.getColor(rowView.context, R.color.gradient_blue_light),
                                                    barBottomColor
                                                )
                                            )
                                            if (it.barBottomPercentage == null) {
                                                bottomBarView.gone()
                                            } else {
                                                bottomBarView.visible()
                                            }

                                            val bottomBarValue = it.barBottomValue ?: ""
                                            val bottomBarTextView = row.secondValueText
                                            bottomBarTextView.text = bottomBarValue
                                            bottomBarTextView.hideIfEmpty()

                                            //here finally we add whole layout
                                            container.addView(rowLayout)
                                            // Ends this change's iteration and moves on to the
                                            // next, so the throw below is reached only when a
                                            // required child view is missing.
                                            return@forEach
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The throw stops the bind partway through, with rows for earlier changes
                    // already added to the container.
                    throw NullPointerException(
                        "Missing required view with ID: " + layout.resources.getResourceName(missingId)
                    )
                }
            }
        }

        /**
         * Inflates changed_mom_view_row, whose root must be a ConstraintLayout. subtitle must
         * exist but is not stored in the binding; a missing view throws a NullPointerException
         * naming the first one not found.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.changed_mom_view_row, parent, false)
            val layout = view as ConstraintLayout
            // Child views are looked up in order; the first missing one is reported by its resource name
            var missingId = R.id.subtitle
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle) != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                if (title != null) {
                    missingId = R.id.verticalLayout
                    val verticalLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.verticalLayout)
                    if (verticalLayout != null) {
                        return ChangedMomViewHolder2(ContentBinding(layout, layout, title, verticalLayout))
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
