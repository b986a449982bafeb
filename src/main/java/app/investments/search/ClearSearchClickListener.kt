/*
 * Empties the activity's search field on click, through a click listener debounced with an
 * interval of 500.
 */
package app.investments.search

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.investments.explore.search.SearchStocksActivity

internal class ClearSearchClickListener(private val activity: SearchStocksActivity) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        activity.searchField.setText("")
    }
}
