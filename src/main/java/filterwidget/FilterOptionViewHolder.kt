/*
 * Shows one sort or filter option as a single tappable title. The nested HighLowFilterDelegate
 * inflates sort_high_low_filter, wraps its title view in a SingleTextBinding and creates the
 * holder. The holder sets its click listener once in init, so the listener lasts for the view's
 * lifetime, and binding only changes the text. Which title appears depends on the option's
 * selected flag.
 */
package filterwidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.setContent
import app.ui.binding.SingleTextBinding
import `in`.raltanex.R
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class FilterOptionViewHolder(
    val binding: SingleTextBinding,
    private val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.title.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows moves; it is RecyclerView.NO_POSITION (-1) once the holder is detached.
                listener?.setPadding(getBindingAdapterPosition())
            }
        })
    }

    class HighLowFilterDelegate(
        private val listener: WidgetCallbacks?
    ) : ViewTypeDelegate<HorizontalFilterOptions, RecyclerView.ViewHolder>(
        HorizontalFilterOptions::class.java
    ) {
        /**
         * The layout resource id doubles as the view type number.
         */
        override fun getViewType(): Int = R.layout.sort_high_low_filter

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sort_high_low_filter, parent, false)
            // Works like generated view binding: a layout with no view of id title fails here, and
            // the message carries the resource name.
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title))
                )
            // The layout root must be a ConstraintLayout, or this cast fails.
            val binding = SingleTextBinding(view as ConstraintLayout, title)
            return FilterOptionViewHolder(binding, listener)
        }

        /**
         * Whole-object equality serves both checks, so flipping selected yields a new item rather
         * than a content change.
         */
        override fun areItemsTheSame(oldItem: HorizontalFilterOptions, newItem: HorizontalFilterOptions): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: HorizontalFilterOptions, newItem: HorizontalFilterOptions): Boolean =
            oldItem == newItem

        override fun bindViewHolder(item: HorizontalFilterOptions, viewHolder: RecyclerView.ViewHolder) {
            val binding = (viewHolder as FilterOptionViewHolder).binding
            binding.title.setContent(
                if (item.selected == true) {
                    item.selected_title
                } else {
                    item.unselected_title
                },
                TitleBinder(binding)
            )
        }
    }
}
