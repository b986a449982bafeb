/*
 * Binds a list of timeline entries to RecyclerView rows, picking a row type from each entry's
 * position and a marker drawable from its status. getItemViewType maps a position to a type, and
 * onCreateViewHolder inflates the row and hands that type to the holder, whose init sets the
 * TimelineView flags once per created row. onBindViewHolder then sets the text and marker for each
 * bound entry. The list given to the constructor is held by reference, not copied.
 */
package order.timeline

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.format.PALETTE_COLORS
import app.ui.binding4.TimelineBinding
import app.ui.getLayoutInflater
import com.github.vipulasri.timelineview.TimelineView
import feature.payment.model.transactions.TimeLine
import `in`.raltanex.R
import androidx.core.content.ContextCompat
import app.viewutil.ViewLookup

class TimelineAdapter(timeLineList: ArrayList<TimeLine>) :
    RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {


    /**
     * Assigned, not copied, so later changes to the caller's ArrayList show here, though nothing
     * notifies the adapter of them.
     */
    private val timeLines: List<TimeLine> = timeLineList

    override fun getItemCount(): Int = timeLines.size

    /**
     * For three entries, positions 0, 1 and 2 give types 1, 0 and 2; for two they give 1 and 2; a
     * single entry is checked first and always gets 3.
     */
    override fun getItemViewType(position: Int): Int {
        val count = itemCount
        return when {
            count == 1 -> 3 // Only a single item
            position == 0 -> 1 // First item should start the timeline
            position == count - 1 -> 2 // Last item should end the timeline
            else -> 0 // Middle items should continue the timeline
        }
    }


    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {

        val timeline = timeLines[position]

        // Status 0, 1 and 2 each pick their own marker; any other value, negatives included, falls
        // to the future marker.
        when (timeline.status) {
            0 -> {
                applyMarker(holder, R.drawable.timeline_item_in_progress)
            }

            1 -> {
                applyMarker(holder, R.drawable.round_check_circle_24_px)
            }

            2 -> {
                applyMarker(holder, R.drawable.ic_order_failed)
            }

            else -> {
                applyMarker(holder, R.drawable.timeline_future)
            }
        }

        holder.titleView.text = timeline.header
        holder.messageView.text = timeline.message
    }


    /**
     * Child views are looked up in the order message, title, timeline, and missingId moves ahead
     * before each lookup so the thrown message names the first one absent; the root must be a
     * LinearLayout or the cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val view = getLayoutInflater(parent).inflate(R.layout.item_timeline, parent, false)
        // Tracks the view id reported when a required child view is missing
        var missingId = R.id.text_timeline_message
        val messageView = ViewLookup.findChildView(view, R.id.text_timeline_message) as AppCompatTextView?
        if (messageView != null) {
            missingId = R.id.text_timeline_title
            val titleView = ViewLookup.findChildView(view, R.id.text_timeline_title) as AppCompatTextView?
            if (titleView != null) {
                missingId = R.id.timeline
                val timelineView = ViewLookup.findChildView(view, R.id.timeline) as TimelineView?
                if (timelineView != null) {
                    val layout = view as LinearLayout
                    val timelineBinding = TimelineBinding(layout, messageView, titleView, timelineView)
                    return TimelineViewHolder(timelineBinding, viewType)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class TimelineViewHolder(binding: TimelineBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {

        val titleView: AppCompatTextView
        val messageView: AppCompatTextView
        val timelineView: TimelineView

        init {
            // The binding was built with the message view as title and the title view as
            // subtitle.
            titleView = binding.subtitle
            messageView = binding.title
            timelineView = binding.timeline


            // Each of the four types from getItemViewType sets e and f to a different pair of
            // values, calling b after each assignment and once more at the end; any other type is
            // handled like 0.
            if (viewType == 1) {
                timelineView.e = false
                timelineView.b()
                timelineView.f = true
                timelineView.b()
            } else if (viewType == 2) {
                timelineView.e = true
                timelineView.b()
                timelineView.f = false
                timelineView.b()
            } else if (viewType == 3) {
                timelineView.e = false
                timelineView.b()
                timelineView.f = false
                timelineView.b()
            } else {
                timelineView.e = true
                timelineView.b()
                timelineView.f = true
                timelineView.b()
            }
            timelineView.b()
        }


    }

    companion object {
        /**
         * Loads the drawable through the row's own context and sets it as the row's marker,
         * replacing whatever marker a recycled row had before.
         */
        private fun applyMarker(holder: TimelineViewHolder, res: Int) {
            val context: Context = holder.itemView.context
            val colorDrawable: List<Int> = PALETTE_COLORS
            val drawable = ContextCompat.getDrawable(context, res)
            holder.timelineView.setMarker(drawable)
        }
    }
}
