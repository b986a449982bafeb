/*
 * On a debounced click, runs the host activity's back handling; requireActivity throws if the
 * fragment is detached.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener

internal class BackClickListener(
    private val fragment: AccountStatementsFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        fragment.requireActivity().onBackPressed()
    }

}
