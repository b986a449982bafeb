/*
 * Maps each view state to a fragment action: showing or hiding progress, showing an error snackbar
 * on the binding root, or opening the channel bottom sheet. The binding must be non-null when an
 * error arrives.
 */
package advisory.preference

import app.ui.AppUtils

class ViewStateObserver(private val fragment: AdvisoryPreferencesFragment) : (ViewState) -> Unit {

    override fun invoke(state: ViewState) {
        when (state) {
            is ViewState.ShowProgress -> fragment.showProgress()
            is ViewState.HideProgress -> fragment.hideProgress()
            is ViewState.ShowError -> AppUtils.showSnackbar(fragment.binding!!.collapsibleActivityRoot, state.error)
            is ViewState.OpenBottomSheet -> PreferenceChannelBottomSheet().show(fragment.childFragmentManager, PreferenceChannelBottomSheet::class.java.simpleName)
        }
    }
}
