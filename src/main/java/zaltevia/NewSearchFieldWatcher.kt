/*
 * Filters the new sheet's options on each edit of the search field. It keeps the items of
 * viewModel.searchResults whose title2 text contains the query, ignoring case, and rebinds the
 * list widget with them.
 */
package zaltevia

import android.text.Editable
import app.common.view.SimpleTextWatcher
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetData

class NewSearchFieldWatcher(
    private val fragment: SearchableNewBottomSheetFragment
): SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val searchQuery = s.toString()
        val searchableItems = fragment.viewModel.searchResults
        val result = searchableItems?.filter {
            // Items without title2 text never match, and an empty query keeps every item that has
            // some.
            it.title2?.text?.let { text ->
                text.contains(searchQuery, true)
            } ?: false
        }
        fragment.binding!!.radioWidget.bindConfig(
            RadioTitleSubtitleWidgetConfig(
                RadioTitleSubtitleWidgetData(result)
            )
        )
    }
}
