/*
 * Replays a tap on the label as a click on ivAction2 after a 500 ms debounce, so the label runs
 * that icon's listener.
 */
package app.mitavan.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.DailyActivePotWidgetBinding

class Action2ClickForwarder(private val binding: DailyActivePotWidgetBinding) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        binding.ivAction2.performClick()
    }
}
