/*
 * Opens the bond search screen from the list activity, with repeated taps debounced by the base
 * listener configured with 500.
 */
package midanex

import android.content.Intent
import android.view.View
import app.common.view.DebouncedClickListener
import feature.bonds.ui.explore.list.MidaNexListActivity
import feature.bonds.ui.explore.search.SearchBondsActivity

class SearchClickListener(private val activity: MidaNexListActivity): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.startActivity(Intent(activity, SearchBondsActivity::class.java))
    }
}
