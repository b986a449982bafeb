/*
 * Moves the widget's selected category forward by one, wrapping at the end. It then fires the CTA
 * of the item that the new category has selected, marked as explicitly selected.
 */
package categoryselection

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CycleCtaClickListener(
    private val state: CategoryListSelectionWidgetView,
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        androidx.activity.result.c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        val data = state.widgetData ?: return
        val items = data.categories ?: return
        // Example: with 3 categories and selectedIndex 2, the new index is (2 + 1) rem 3 = 0; a
        // null selectedIndex stays null.
        val newCategorySelectedIndex = state.selectedIndex?.plus(1)?.rem(items.size)
        state.selectedIndex = newCategorySelectedIndex

        val newItemClicked = newCategorySelectedIndex?.let { items.getOrNull(it) }
        // Uses the category's own selectedIndex to pick its item; if either is null, selectedCta
        // stays null.
        val selectedCta = newItemClicked?.selectedIndex?.let { milestoneItemClicked ->
            newItemClicked.items?.getOrNull(milestoneItemClicked)?.copy(isExplicitlySelected = true)
        }


        // A null selectedCta is passed through unchanged; nothing is fired only when viewListener
        // is null.
        state.viewListener?.let { WidgetCallbacks.defaultTriggerCta(it, selectedCta) }
    }
}
