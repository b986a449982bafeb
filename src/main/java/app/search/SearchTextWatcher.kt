/*
 * Reacts to every edit of the search box. It shows the clear button only while there is text, and
 * clears the search when the text is blank. For terms longer than two characters it swaps any
 * pending search for a new one posted 500 ms later. Non-blank terms of one or two characters start
 * nothing.
 */
package app.search

import android.text.Editable
import android.view.View
import app.callbacks.DispatchRunnable3
import feature.mutualfunds.ui.explore.search.GarroVelActivity
import logging.Logger2
import app.common.view.SimpleTextWatcher

class SearchTextWatcher(
        val activity: GarroVelActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val searchTerm = s.toString()
        activity.clearButton.visibility = if (searchTerm.isNotEmpty()) View.VISIBLE else View.GONE
        Logger2.log("SEARCH TYPED $searchTerm : query: ${activity.lastQuery}")
        when {
            searchTerm.isBlank() -> activity.clearSearch()
            searchTerm.length > 2 -> {
                // Removing the previous runnable first means only the last term typed within 500
                // ms is searched.
                activity.searchRunnable?.let { activity.handler.removeCallbacks(it) }
                Logger2.log("SEARCH TYPED ELSE $searchTerm")
                activity.searchRunnable = DispatchRunnable3(15, activity, searchTerm)
                activity.handler.postDelayed(activity.searchRunnable!!, 500)
            }
        }
    }
}
