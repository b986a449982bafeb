/*
 * On tap, passes the tapped row's switchYear string to the SwitchActionListener's onMessage, so
 * the listener learns which year was chosen.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.rebalancing.SwitchYearsData
import zenvinix.listeners.SwitchActionListener

class SwitchYearClickListener(
    private val listener: SwitchActionListener,
    private val yearData: SwitchYearsData,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        listener.onMessage(yearData.switchYear)
    }
}
