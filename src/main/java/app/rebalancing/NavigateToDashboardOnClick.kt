/*
 * Dialog button listener that clears the fragment's stack and opens the dashboard, whichever
 * button fires it.
 */
package app.rebalancing

import android.content.DialogInterface

class NavigateToDashboardOnClick(private val fragment: SwitchOverviewFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.clearStackAndOpenDashboard()
    }
}
