/*
 * Shows the clear button while the search field holds text, and removes it without reserving space
 * once the field is empty.
 */
package app.investments.search

import android.text.Editable
import android.view.View
import app.common.view.SimpleTextWatcher
import com.raltanex.common.investments.explore.search.SearchStocksActivity

internal class SearchTextWatcher(private val activity: SearchStocksActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        activity.clearButton.visibility =
            if (activity.searchField.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
