/*
 * On each text change, removes the pending debounced search runnable, so a search runs only after
 * typing pauses.
 */
package bonds.search.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui.SearchDebouncer

class SearchCancelWatcher(private val debouncer: SearchDebouncer) : TextWatcher {

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		// No operation
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		with(debouncer) {
			handler.removeCallbacks(runnable)
		}
	}

	override fun afterTextChanged(s: Editable?) {
		// No operation
	}
}
