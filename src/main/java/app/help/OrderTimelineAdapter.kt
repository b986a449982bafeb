package app.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import com.github.vipulasri.timelineview.TimelineView
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.OrderTimeLineData
import `in`.raltanex.R

/**
 * The order status steps: one timeline row per step, its marker chosen by the step's status. A
 * step with a single CTA hands it to the handler when tapped; a step with info content shows it.
 */
class OrderTimelineAdapter(private val handler: CtaClickHandler) :
    RecyclerView.Adapter<OrderTimelineAdapter.StepViewHolder>() {

    val items = ArrayList<OrderTimeLineData>()

    override fun getItemCount() = items.size

    /**
     * A single step is type 3; otherwise the first is 1, the last 2 and the rest 0, so the line is
     * drawn only between steps.
     */
    override fun getItemViewType(position: Int): Int = when {
        itemCount == 1 -> 3
        position == 0 -> 1
        position == itemCount - 1 -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline, parent, false)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_timeline_title)
            ?: throw missing(view, R.id.text_timeline_title)
        val message = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_timeline_message)
            ?: throw missing(view, R.id.text_timeline_message)
        val timeline = ViewBindings.findChildViewById<TimelineView>(view, R.id.timeline)
            ?: throw missing(view, R.id.timeline)
        // The line above the marker is drawn unless this is the first step, the one below unless
        // it is the last.
        timeline.e = viewType == 0 || viewType == 2
        timeline.f = viewType == 0 || viewType == 1
        timeline.b()
        return StepViewHolder(view, title, message, timeline)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val step = items[position]
        holder.title.text = step.header
        holder.message.text = step.message
        // Status 0 is in progress, 1 done, 2 failed; anything else is still to come.
        val marker = when (step.status) {
            0 -> R.drawable.timeline_item_in_progress
            1 -> R.drawable.round_check_circle_24_px
            2 -> R.drawable.ic_order_failed
            else -> R.drawable.timeline_future
        }
        holder.timeline.setMarker(ContextCompat.getDrawable(holder.itemView.context, marker))
        holder.itemView.tag = step
    }

    private fun missing(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    inner class StepViewHolder(
        view: View,
        val title: AppCompatTextView,
        val message: AppCompatTextView,
        val timeline: TimelineView
    ) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val step = itemView.tag as? OrderTimeLineData ?: return
                    val ctas: List<CtaTransactions>? = step.cta
                    if (ctas != null && ctas.size == 1) {
                        handler.onCtaClick(ctas[0])
                    } else {
                        step.ctaInfo?.let { handler.onInfoContent(it) }
                    }
                }
            })
        }
    }
}
