/*
 * When the category field is clicked, posts a category-choice dialog event carrying the three
 * fixed category values.
 */
package feature.aif.ui

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Choice

class CategoryClickListener(val fragment: AddAifFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = fragment.viewModel
        val categoryOptions: List<Choice> = listOf(
            Choice("Category I", "Category I", null),
            Choice("Category II", "Category II", null),
            Choice("Category III", "Category III", null),
        )

        // Only each Choice's value is sent, so the event carries plain strings in this order.
        viewModel.uiEvents.value = AddAifDialogEvent.CategoryDialog(
            categoryOptions.map { it.value }
        )
    }
}
