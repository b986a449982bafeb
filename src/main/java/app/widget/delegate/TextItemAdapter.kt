/*
 * Shows each BubbleData as a plain TextView created in code, with no layout inflation, styled from
 * the item's selected or unselected text config. Full and payload binds both call bindText, so the
 * payload from getChangePayload is not read here and every change restyles the whole text.
 */
package app.widget.delegate

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.widget2.BubbleData

class TextItemAdapter(
    private val onItemClicked: (position: Int) -> Unit
) : ViewTypeDelegate<BubbleData, RecyclerView.ViewHolder>(
    BubbleData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Clicks report only the adapter position to onItemClicked, so the callback must look up
        // the item itself.
        return TextItemViewHolder(TextView(parent.context), onItemClicked)
    }

    override fun bindViewHolder(item: BubbleData, holder: RecyclerView.ViewHolder) {
        (holder as TextItemViewHolder).bindText(item)
    }

    override fun bindWithPayload(item: BubbleData, holder: RecyclerView.ViewHolder, payload: Any) {
        (holder as TextItemViewHolder).bindText(item)
    }

    // Fixed view type id for text bubble items
    override fun getViewType(): Int = 4219124

    override fun getChangePayload(oldItem: BubbleData, newItem: BubbleData): Any = newItem

    override fun areItemsTheSame(oldItem: BubbleData, newItem: BubbleData): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: BubbleData, newItem: BubbleData): Boolean = oldItem == newItem
}
