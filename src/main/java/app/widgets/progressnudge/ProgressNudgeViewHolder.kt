/*
 * Shows one step of the progress nudge as a RecyclerView row. Each row has an icon pair, a title,
 * a description and a vertical timeline made of a top segment and a bottom segment. The holder
 * finds its child views once, when it is built. The nested delegate creates holders from the step
 * layout. On each bind it fills the texts and icons, then decides which timeline segments show and
 * how far the row is pushed down. Whether a row is last comes from the isLastItem function, which
 * is passed into the delegate and handed on to every holder it creates.
 */
package app.widgets.progressnudge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressNudgeStepBinding
import app.common.format.parseColorOrDefault
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetStepData
import com.raltanex.common.model.applyToTextView
import compat.ContextColors
import app.share.delegate.ViewTypeDelegate
import app.common.format.convertDimension
import app.common.view.hide
import app.common.view.show
import app.ui.bindImageUrlWithDefaults
import `in`.raltanex.R
import app.viewutil.ViewLookup

internal class ProgressNudgeViewHolder(
    view: View,
    val isLastItem: (position: Int) -> Boolean
) : RecyclerView.ViewHolder(view) {

    val binding: ProgressNudgeStepBinding

    /**
     * Looks up the children in a fixed order and records each id before its lookup, so the
     * NullPointerException names the first missing child. A child of the wrong type fails its cast
     * instead.
     */
    init {
        // id of the child looked up last; reported if that child is missing
        var id = R.id.logo1
        val stepBinding = run {
            val logo1 = ViewLookup.findChildViewById(view, R.id.logo1) as AppCompatImageView?
                ?: return@run null
            id = R.id.logo2
            val logo2 = ViewLookup.findChildViewById(view, R.id.logo2) as AppCompatImageView?
                ?: return@run null
            id = R.id.subtitleTv
            val subtitleTv = ViewLookup.findChildViewById(view, R.id.subtitleTv) as MaterialTextView?
                ?: return@run null
            id = R.id.timelineBottom
            val timelineBottom = ViewLookup.findChildViewById(view, R.id.timelineBottom)
                ?: return@run null
            id = R.id.timelineTop
            val timelineTop = ViewLookup.findChildViewById(view, R.id.timelineTop)
                ?: return@run null
            id = R.id.titleTv
            val titleTv = ViewLookup.findChildViewById(view, R.id.titleTv) as MaterialTextView?
                ?: return@run null
            ProgressNudgeStepBinding(
                view as ConstraintLayout,
                logo1,
                logo2,
                subtitleTv,
                timelineBottom,
                timelineTop,
                titleTv
            )
        }
        binding = stepBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Creates and binds the rows for ProgressNudgeWidgetStepData items. It keeps isLastItem so
     * that each holder it creates can ask whether its position is the last one.
     */
    class ProgressNudgeStepDelegate(val isLastItem: (Int) -> Boolean) :
        ViewTypeDelegate<ProgressNudgeWidgetStepData, RecyclerView.ViewHolder>(ProgressNudgeWidgetStepData::class.java) {

        override fun bindViewHolder(item: ProgressNudgeWidgetStepData, holder: RecyclerView.ViewHolder) {
            // The cast assumes the holder was made by this delegate's createViewHolder.
            val viewHolder = holder as ProgressNudgeViewHolder
            val itemView = viewHolder.itemView
            viewHolder.binding.apply {
                logo1.bindImageUrlWithDefaults(item.icon)
                logo2.bindImageUrlWithDefaults(item.icon2)
                item.title.applyToTextView(titleTv)
                item.description.applyToTextView(subtitleTv)
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                val widgetRoot = root
                val timelineBottom = timelineBottom
                val timelineTop = timelineTop

                // Position 0 is tested first, so a list with one step is laid out as a first row
                // even if isLastItem also returns true. In that case the top segment is hidden and
                // the bottom segment shows only when a bottom color is set. Every branch sets the
                // visibility of both segments and the top margin. Holders are recycled, so any
                // value left from an earlier position would otherwise stay.
                when {
                    bindingAdapterPosition == 0 -> {
                        // The root's layout params are RecyclerView.LayoutParams because
                        // createViewHolder inflates against the RecyclerView parent. Assigning
                        // them back applies the new margins.
                        val params = widgetRoot.layoutParams as RecyclerView.LayoutParams
                        params.setMargins(0, 0, 0, 0)
                        widgetRoot.layoutParams = params
                        timelineTop.hide()
                        // The grey color resource is passed to parseColorOrDefault as the default,
                        // next to the item's own color value.
                        item.verticalBarColorBottom?.let { color ->
                            timelineBottom.apply {
                                setBackgroundColor(
                                    parseColorOrDefault(
                                        ContextColors.getColor(itemView.context, R.color.indcolors_grey_bg),
                                        color
                                    )
                                )
                                show()
                            }
                        } ?: timelineBottom.hide()
                    }

                    // On the last row the timeline ends, so the bottom segment is always hidden.
                    viewHolder.isLastItem(viewHolder.bindingAdapterPosition) -> {
                        timelineBottom.hide()
                        val verticalBarColorTop = item.verticalBarColorTop
                        // With a top color, the segment is drawn in that color and the row sits
                        // flush with margin 0. Without one, the segment is hidden and the row gets
                        // a top margin of convertDimension(20f), truncated to an Int.
                        val marginTop = if (verticalBarColorTop != null) {
                            timelineTop.apply {
                                setBackgroundColor(
                                    parseColorOrDefault(
                                        ContextColors.getColor(itemView.context, R.color.indcolors_grey_bg),
                                        verticalBarColorTop
                                    )
                                )
                                show()
                            }
                            0
                        } else {
                            timelineTop.hide()
                            itemView.context.convertDimension(20f).toInt()
                        }
                        val params = widgetRoot.layoutParams as RecyclerView.LayoutParams
                        params.setMargins(0, marginTop, 0, 0)
                        widgetRoot.layoutParams = params
                    }

                    else -> {
                        // Middle rows set each segment on its own: a segment shows in the item's
                        // color when that color is set and is hidden when it is null. The top
                        // margin follows the same rule as on the last row.
                        item.verticalBarColorBottom?.let { color ->
                            timelineBottom.apply {
                                setBackgroundColor(
                                    parseColorOrDefault(
                                        ContextColors.getColor(itemView.context, R.color.indcolors_grey_bg),
                                        color
                                    )
                                )
                                show()
                            }
                        } ?: timelineBottom.hide()
                        val verticalBarColorTop = item.verticalBarColorTop
                        val marginTop = if (verticalBarColorTop != null) {
                            timelineTop.apply {
                                setBackgroundColor(
                                    parseColorOrDefault(
                                        ContextColors.getColor(itemView.context, R.color.indcolors_grey_bg),
                                        verticalBarColorTop
                                    )
                                )
                                show()
                            }
                            0
                        } else {
                            timelineTop.hide()
                            itemView.context.convertDimension(20f).toInt()
                        }
                        val params = widgetRoot.layoutParams as RecyclerView.LayoutParams
                        params.setMargins(0, marginTop, 0, 0)
                        widgetRoot.layoutParams = params
                    }
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: ProgressNudgeWidgetStepData,
            newItem: ProgressNudgeWidgetStepData
        ) = oldItem == newItem

        /**
         * Whole-item equality also decides identity. Two steps count as the same item only when
         * every field matches, so whenever areItemsTheSame holds, areContentsTheSame holds too.
         */
        override fun areItemsTheSame(
            oldItem: ProgressNudgeWidgetStepData,
            newItem: ProgressNudgeWidgetStepData
        ) = oldItem == newItem

        /**
         * Inflating with the parent but attachToRoot false gives the root RecyclerView layout
         * params, while RecyclerView does the attaching itself.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_progress_nudge_step_item, parent, false)
            return ProgressNudgeViewHolder(view, isLastItem)
        }

        override fun getViewType(): Int = 100
    }
}
