/*
 * Behaves exactly like ViewStateObserver, passing each state to the activity's applyState.
 */
package app.norlania

import com.raltanex.android.ui.norlania.NorlaNiaActivity

class ViewStateObserver2(private val activity: NorlaNiaActivity) : (GoalsActivityViewState) -> Unit {
    override fun invoke(state: GoalsActivityViewState) {
        activity.applyState(state)
    }
}
