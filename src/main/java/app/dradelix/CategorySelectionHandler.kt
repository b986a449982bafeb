package app.dradelix

import app.common.view.submitItems
import com.raltanex.common.model.StoryCategories
import com.raltanex.common.story.preview.DradeLixView

class CategorySelectionHandler(private val dradeLixView: DradeLixView) : (Int) -> Unit {

    /**
     * Moves the selection to the category after [selectedCategoryId],
     * wrapping around to the first category after the last one.
     */
    override fun invoke(selectedCategoryId: Int) {
        // changes the selected boolean to the new category
        val newSelected = if (dradeLixView.categories?.count() == selectedCategoryId + 1) 0 else selectedCategoryId + 1
        val selectionAdapter = ArrayList<StoryCategories>()
        dradeLixView.categories?.forEachIndexed { index, item ->
            selectionAdapter.add(item.copy(startPreview = index == newSelected))
        }
        // With no adapter nothing is submitted and onCategorySelected is never called.
        dradeLixView.adapter?.let {
            // onCategorySelected is passed as the callback of submitItems, not called directly
            // here.
            it.submitItems(selectionAdapter) { dradeLixView.onCategorySelected(newSelected) }
        }
    }
}
