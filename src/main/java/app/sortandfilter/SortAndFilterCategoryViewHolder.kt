/*
 * Renders a sort-and-filter category row that steps through its toggle options on tap. The adapter
 * delegate inflates a TwoTextBinding3 for each holder and calls bindItem, which stores the item in
 * the root view's tag and records the selected option index. The debounced click listener later
 * reads that tag and index and reports the next option to SortAndFilterOptionListener. The holder
 * never changes the selection itself, so the row only changes when an item with a different
 * selected toggle is bound.
 */
package app.sortandfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.TwoTextBinding3
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterCategoryItem
import com.raltanex.common.model.applyToTextView

class SortAndFilterCategoryViewHolder(
    val listener: SortAndFilterOptionListener?,
    val binding: TwoTextBinding3
) : ViewHolder(binding.root) {

    /**
     * Index of the first selected toggle from the last bindItem, or -1 when none is selected or
     * the toggle list is null.
     */
    var selectedIndex: Int = -1

    init {
        binding.root.setOnClickListener(ToggleClickListener(binding, this))
    }

    fun bindItem(item: SortAndFilterCategoryItem) {
        binding.root.tag = item
        item.title1.applyToTextView(binding.title)
        // Only the first selected toggle counts; a null toggleList yields null, which is mapped to
        // -1 below.
        val selectedIndex = item.toggleList?.indexOfFirst { it.isSelected == true }
        this.selectedIndex = selectedIndex ?: -1
        if (this.selectedIndex != -1) {
            binding.subtitle.show()
            // Reapplies the title in the category's selection colour, replacing the plain title
            // set above.
            item.title1?.copy(color = item.selectionStyleForCategory?.color).applyToTextView(binding.title)
            item.toggleList?.get(this.selectedIndex)?.text.applyToTextView(binding.subtitle)
        } else {
            binding.subtitle.hide()
        }
    }

    class ToggleClickListener(private val binding: TwoTextBinding3, private val holder: SortAndFilterCategoryViewHolder) : DebouncedClickListener(500L) {
        // Moves to the next toggle option, or to the first one when none is selected.
        override fun onDebouncedClick(v: View) {
            // Reads the item from the tag set in bindItem, so the click always acts on the item
            // most recently bound to this holder.
            val item = binding.root.tag
            if (item is SortAndFilterCategoryItem) {
                item.toggleList?.let { list ->
                    if (list.isNotEmpty()) {
                        if (holder.selectedIndex != -1) {
                            // Wraps to the start: with three options and index 2 selected, (2 + 1)
                            // % 3 gives 0.
                            val index = (holder.selectedIndex + 1) % list.size
                            // A null param or id is sent as an empty string; with no listener
                            // nothing happens.
                            holder.listener?.onOptionSelected(
                                list[index].param ?: "", list[index].id ?: ""
                            )
                        } else {
                            holder.listener?.onOptionSelected(
                                list[0].param ?: "", list[0].id ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    class SortAndFilterCategoryAdapterDelegate(
        val listener: SortAndFilterOptionListener?
    ) :  ViewTypeDelegate<Any, ViewHolder>(SortAndFilterCategoryItem::class.java) {

        override fun bindViewHolder(o: Any, holder: ViewHolder) {
            val item = o as SortAndFilterCategoryItem
            val vh = holder as SortAndFilterCategoryViewHolder
            vh.bindItem(item)
        }

        override fun bindWithPayload(o: Any, holder: ViewHolder, payload: Any) {
            val item = o as SortAndFilterCategoryItem
            val vh = holder as SortAndFilterCategoryViewHolder
            // getChangePayload passes the new item as the payload, so such a payload triggers a
            // full rebind, and any other payload leaves the row unchanged.
            if (payload is SortAndFilterCategoryItem) {
                vh.bindItem(item)
            }
        }

        override fun createViewHolder(parent: ViewGroup): ViewHolder =
            SortAndFilterCategoryViewHolder(
                listener,
                TwoTextBinding3.inflate(
                    LayoutInflater
                        .from(parent.context),
                    parent,
                    false
                )
            )

         override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
             val oldCategory= oldItem as SortAndFilterCategoryItem
             val newCategory= newItem as SortAndFilterCategoryItem

             // Equal when the title texts match and the first selected index is the same; two null
             // toggle lists compare as equal.
             return oldCategory.title1?.text == newCategory.title1?.text &&
                     oldCategory.toggleList?.indexOfFirst { it.isSelected == true } ==
                    newCategory.toggleList?.indexOfFirst {  it.isSelected == true }
         }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return true
        }

       override fun getViewType(): Int {
            return 100
        }

         override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
             return newItem
         }

    }


}
