/*
 * Forwards each view state it is invoked with, unchanged, to the activity's applyState.
 */
package app.norlania

import com.raltanex.android.ui.norlania.NorlaNiaActivity

class ViewStateObserver(private val activity: NorlaNiaActivity) : (GoalsActivityViewState) -> Unit {
    override fun invoke(state: GoalsActivityViewState) {
        activity.applyState(state)
    }
}
