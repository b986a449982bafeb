/*
 * Reacts to edits in the search field. It shows the clear button only while the field has text,
 * and it records when input happened.
 */
package bonds.search.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.SearchDebouncer
import feature.bonds.ui.explore.search.SearchBondsActivity

class SearchInputWatcher(private val activity: SearchBondsActivity, private val debouncer: SearchDebouncer) : TextWatcher {

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		// No operation
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		// No operation
	}

	override fun afterTextChanged(s: Editable) {
		activity.searchClearView.visibility = if (activity.exploreSearchField.text.isNotEmpty()) View.VISIBLE else View.GONE
		debouncer.lastInputTime = System.currentTimeMillis()
		// Schedules the debounced search 1000 ms after the edit. SearchCancelWatcher removes this
		// post if more text arrives first.
		debouncer.handler.postDelayed(debouncer.runnable, 1000)
	}
}
