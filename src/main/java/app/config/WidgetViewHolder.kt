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
    /**
     * The written-out default-arguments form some callers use: the widget, matchParentHeight, then the
     * default-arguments mask, which is ignored; matchParentHeight is taken as passed (the story
     * carousels that pass true here are full height like their two-argument siblings).
     */
    constructor(widget: BW, matchParentHeight: Boolean?, @Suppress("UNUSED_PARAMETER") mask: Int) : this(widget, matchParentHeight)

    init {
        widget.widgetView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (matchParentHeight == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
