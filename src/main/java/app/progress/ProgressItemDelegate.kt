/*
 * Delegates ProgressItem rows in a list. It inflates the horizontal step layout into a
 * ProgressItemViewHolder and binds items fully or through a payload. Its diff callbacks pass the
 * new item as payload whenever contents differ.
 */
package app.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.progress.StepProgressBarData.ProgressItem

internal class ProgressItemDelegate : ViewTypeDelegate<ProgressItem, ProgressItemViewHolder>(ProgressItem::class.java) {

    override fun getLayoutId(): Int {
        return R.layout.step_progress_bar_horizontal_item
    }

    override fun createViewHolder(parent: ViewGroup): ProgressItemViewHolder {
        // attachToRoot is false, so the parent is only used for layout params and this call does
        // not attach the view.
        return ProgressItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.step_progress_bar_horizontal_item, parent, false)
        )
    }

    override fun bindItem(item: ProgressItem, holder: ProgressItemViewHolder) {
        holder.bind(item)
    }

    override fun bindWithPayload(item: ProgressItem, holder: ProgressItemViewHolder, payload: Any) {
        // The payload is the new item returned by getChangePayload, which is why it can be cast to
        // ProgressItem.
        holder.bind(payload as ProgressItem)
    }

    override fun areItemsTheSame(oldItem: ProgressItem, newItem: ProgressItem): Boolean {
        // Returning true matches every old row with a new one, so changes show up as content
        // updates rather than moves.
        return true
    }

    override fun areContentsTheSame(oldItem: ProgressItem, newItem: ProgressItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: ProgressItem, newItem: ProgressItem): Any? {
        return newItem
    }

}
