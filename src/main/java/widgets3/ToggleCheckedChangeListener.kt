/*
 * Passes every checked change of a compound button to owner.applyCheckedState, along with the
 * config captured at construction.
 */
package widgets3

import android.widget.CompoundButton
import app.widget2.NominationItemWidgetConfig

class ToggleCheckedChangeListener(
    private val owner: NominationItemWidgetView,
    private val widgetConfig: NominationItemWidgetConfig
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // shouldInvokeCta is always true here, so each change made through this listener asks for
        // the CTA.
        owner.applyCheckedState(
            isChecked = isChecked,
            config = widgetConfig,
            shouldInvokeCta = true
        )
    }
}
