/*
 * Replaces the search input's text with the query and moves the cursor to its end, so further
 * typing follows the inserted text.
 */
package app.globalsearch2

import globalsearch.ui.GlobalSearchActivity

class SetQueryTextHandler(
    private val activity: GlobalSearchActivity
) : (String) -> Unit {
    override fun invoke(query: String) {
        activity.binding.searchInput.setText(query)
        activity.binding.searchInput.setSelection(activity.binding.searchInput.length())
    }
}
