/*
 * Filters the sheet's configured radio options on each edit of the search field, matching title1
 * text case-insensitively. It then re-renders the radio widget with only the matching options.
 */
package zaltevia

import android.text.Editable
import app.common.view.SimpleTextWatcher
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetData

class SearchFieldWatcher(
    private val fragment: SearchableBottomSheetFragment
): SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val searchQuery = s.toString()
        val result = fragment.sheetData?.data?.radioButtonList?.filter {
            // Options lacking title1 text are dropped, whatever the query.
            it.title1?.text?.let { text ->
                text.contains(searchQuery, true)
            } ?: false
        }
        fragment.binding!!.radioWidget.render(
            RadioTitleSubtitleWidgetConfig(
                RadioTitleSubtitleWidgetData(result)
            )
        )
    }
}
