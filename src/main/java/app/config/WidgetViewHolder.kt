package app.config

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WidgetViewHolder<out BW : BaseWidget<*, *>>(
    val widget: BW,
    matchParentHeight: Boolean? = false
) : RecyclerView.ViewHolder(widget.widgetView) {

    /**
     * Overwrites any earlier layout params; width always matches the parent, height only when
     * matchParentHeight is true.
     */
    init {
        widget.widgetView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (matchParentHeight == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
