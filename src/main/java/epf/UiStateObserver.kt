/*
 * Applies the add-portfolio UI state to a ConnectUanFragment: Failure hides its progress
 * indicator, Idle shows it, and a Success carrying SetUanState fills the UAN field; other states
 * and data are ignored.
 */
package epf

import app.resource.UiState
import feature.epf.ui.portfolio.add.ConnectUanFragment
import feature.epf.ui.portfolio.add.PfAddState
import kotlin.jvm.internal.Lambda

class UiStateObserver(
    val fragment: ConnectUanFragment
) : Lambda<Unit>(1), Function1<UiState<PfAddState>, Unit> {
    override fun invoke(value: UiState<PfAddState>) {
        val uiState = value as UiState<*>?
        if (uiState is UiState.Failure) fragment.hideProgress() else if (uiState is UiState.Idle) {
            fragment.showProgress()
        } else if (uiState is UiState.Success<*>) {
            val output = uiState.data as PfAddState?
            if (output is PfAddState.SetUanState) {
                fragment.uanAmount = output.uan
                if (fragment.uanAmount != 0.0) {
                    // uanAmount is a Double, so "%.0f" prints it without decimals, e.g.
                    // 100200300400.0 becomes "100200300400"; an amount of zero leaves the field
                    // untouched.
                    val future = "%.0f".format(fragment.uanAmount)
                    fragment.binding!!.uanEditText.setText(future)
                    val s = fragment.binding!!.uanEditText.text
                    if (s != null) {
                        // Moves the cursor to the end of the inserted text.
                        fragment.binding!!.uanEditText.setSelection(s.length)
                    }
                }
            }
        }
    }
}
