/*
 * Row that shows a category label with an optional year filter that cycles on tap. The holder's
 * init checks the required child views and builds its binding, throwing with the name of the first
 * missing id. YearFilterDelegate creates these holders for StockCategoryLabel items. Its bind sets
 * the label, picks the starting filter and installs a YearFilterClickListener that shares the
 * holder's selectedIndex.
 */
package app.investments.stockdetail

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.view.gone
import app.common.view.visible
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ItemStockCategoryLabelBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class YearFilterViewHolder(
    view: View, val listener: CategoryCtaListener?
) : RecyclerView.ViewHolder(view) {
    val binding: ItemStockCategoryLabelBinding
    /**
     * Current position in the filter list. It is reset on each bind and incremented by
     * YearFilterClickListener, which wraps it modulo the filter count when reading it.
     */
    var selectedIndex = 0

    init {
        var missingId = R.id.filters
        var boundViews: ItemStockCategoryLabelBinding? = null
        // The filters view is only checked for presence and is not part of the binding.
        if ((ViewBindings.findChildViewById(view, R.id.filters) as TextView?) != null) {
            missingId = R.id.labelHeading
            val labelHeading = ViewBindings.findChildViewById(view, R.id.labelHeading) as AppCompatTextView?
            if (labelHeading != null) {
                missingId = R.id.yearFilter
                val yearFilter = ViewBindings.findChildViewById(view, R.id.yearFilter) as AppCompatTextView?
                if (yearFilter != null) {
                    boundViews = ItemStockCategoryLabelBinding(view as LinearLayout, yearFilter, labelHeading)
                }
            }
        }
        binding = boundViews
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class YearFilterDelegate(private val listener: CategoryCtaListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockCategoryItem.StockCategoryLabel::class.java) {
        override fun viewType() = 5

        override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder =
            YearFilterViewHolder(
                LayoutInflater.from(group.context)
                    .inflate(R.layout.item_stock_category_label, group, false),
                listener
            )

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            // These casts assume the adapter passes only StockCategoryLabel items and holders made
            // by createViewHolder.
            val data = (item as StockCategoryItem.StockCategoryLabel)
            val viewHolder = (holder as YearFilterViewHolder)
            val binding = viewHolder.binding
            binding.labelView.text = data.label
            val filters = data.yearReturn
            // A null or empty yearReturn hides the filter text, so the row shows only the label.
            if (!filters.isNullOrEmpty()) {
                val filterCount = filters.size
                binding.yearFilter.apply {
                    visible()
                    // If several filters are selected, the last one wins. If none is,
                    // selectedIndex and the text fall back to the first filter.
                    viewHolder.selectedIndex = 0
                    text = filters[0].year
                    filters.forEachIndexed { index, filter ->
                        if (filter.isSelected == true) {
                            viewHolder.selectedIndex = index
                            text = filter.year
                        }
                    }
                    // Each bind sets a new listener with this item's filters, so a recycled holder
                    // never cycles through an earlier item's list.
                    setOnClickListener(
                        YearFilterClickListener(
                            viewHolder, filterCount, binding, filters
                        )
                    )
                }
            } else {
                binding.yearFilter.gone()
            }
        }

        /**
         * Both checks compare with equals, so for these items identity and content are the same
         * test.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
