package app.cards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R

class TitleViewHolder(view: View, removePadding: Boolean) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.titleTv)

    /**
     * When removePadding is true, all four paddings are cleared once here; setSubtitle never
     * restores them.
     */
    init {
        if (removePadding) titleView.setPadding(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING)
    }

    fun setSubtitle(subtitle: String) {
        titleView.text = subtitle
    }

    companion object {
        /** View type of subtitle rows in adapters that key rows by constants (0 is the dynamic card). */
        const val VIEW_TYPE = 1
        private const val NO_PADDING = 0
    }
}
