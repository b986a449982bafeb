/*
 * Builds the binding for the vertical order-status timeline by inflating its layout with no parent
 * and looking up one RecyclerView and two TextWidgetViews. If one is missing, it throws a
 * NullPointerException naming the first ID that was not found.
 */
package app.timeline

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimelineViewBinding
import com.raltanex.common.indwidget.textwidget.TextWidgetView
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

internal class OrderStatusTimelineInflater(val context: Context) : Function0<TimelineViewBinding> {
    override fun invoke(): TimelineViewBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.view_timeline_vertical, null, false)
        // tvSubtitle holds the order_status_rv RecyclerView, which is checked before either text
        // widget.
        val tvSubtitle = ViewBindings.findChildViewById(root, R.id.order_status_rv) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.order_status_rv)))

        (ViewBindings.findChildViewById(root, R.id.tw_orderstatus) as TextWidgetView?)?.let { twTitle ->
            return TimelineViewBinding(root as ConstraintLayout, tvSubtitle, twTitle,
                ViewBindings.findChildViewById(root, R.id.tw_orderstatus_timeline) as TextWidgetView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tw_orderstatus_timeline))))
        } ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tw_orderstatus)))
    }
}
