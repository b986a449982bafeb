package app.solretor

import android.view.View
import feature.bankaccounts.ui.solretor.NeoSolreTorActivity
import app.common.view.DebouncedClickListener

/** Closes the screen on a debounced back click */
class ViewAllBackClickListener(private val activity: NeoSolreTorActivity) :
    DebouncedClickListener(500L) {
    /**
     * Back is delegated to the activity so that its own back handling runs.
     */
    override fun onDebouncedClick(v: View) {
        activity.onBackPressed()
    }
}
