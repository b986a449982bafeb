/*
 * Renders a progress row in a list. The holder looks up the row's guideline, progress bar and two
 * text views and wraps them in a binding. The nested delegate inflates the row, creates the holder
 * and writes an item's name, value text and progress into it. It also tells the diffing list which
 * rows match: identity uses full item equality, and content compares name, progress and value
 * text.
 */
package stocks.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ProgressTextBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.ralvitia.model.MiniAppDetailFloatingProgressViewItem
import `in`.raltanex.R

class ProgressItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ProgressTextBinding

    // Every child view is required; the first one missing is reported by its resource name
    init {
        // missingId is moved to the next ID just before each lookup, so when the chain stops it
        // names the view that was not found.
        var missingId = R.id.guideVertical
        var found: ProgressTextBinding? = null
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideVertical) != null) {
            missingId = R.id.progressbar_progressbar_item
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressbar_progressbar_item)
            if (progressBar != null) {
                missingId = R.id.tv_progressbar_item_info_one
                val primaryText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_progressbar_item_info_one)
                if (primaryText != null) {
                    missingId = R.id.tv_progressbar_item_title
                    val secondaryText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_progressbar_item_title)
                    if (secondaryText != null) {
                        // The guideline is only checked for presence and is not kept. The root is
                        // cast to ConstraintLayout, which throws ClassCastException if the row
                        // layout has a different root type.
                        found = ProgressTextBinding(view as ConstraintLayout, progressBar, primaryText, secondaryText)
                    }
                }
            }
        }
        // found stays null exactly when a lookup failed, so the exception reports that view, for
        // example the progress bar ID when only the bar is absent.
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    class ProgressItemDelegate : ViewTypeDelegate<MiniAppDetailFloatingProgressViewItem, RecyclerView.ViewHolder>(
        MiniAppDetailFloatingProgressViewItem::class.java
    ) {
        override val kind = 671
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ProgressItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mini_app_detail_floating_progressbar, parent, false)
        )

        /**
         * Identity is decided by equals, so unless equals ignores fields, any changed item is
         * treated as a different row and content comparison only applies to equal items.
         */
        override fun areItemsTheSame(
            oldItem: MiniAppDetailFloatingProgressViewItem,
            newItem: MiniAppDetailFloatingProgressViewItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MiniAppDetailFloatingProgressViewItem,
            newItem: MiniAppDetailFloatingProgressViewItem
        ): Boolean = oldItem.name == newItem.name &&
                oldItem.progress == newItem.progress &&
                oldItem.valueText == newItem.valueText


        override fun bindViewHolder(
            item: MiniAppDetailFloatingProgressViewItem,
            holder: RecyclerView.ViewHolder
        ) {
            (holder as ProgressItemViewHolder).binding.apply {
                // name goes to the title view and valueText to the info view. progress is applied
                // as given, and ProgressBar clamps it to its own 0 to max range.
                secondaryText.text = item.name
                primaryText.text = item.valueText
                progressBar.progress = item.progress
            }
        }
    }
}
