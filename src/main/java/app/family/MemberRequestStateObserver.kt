/*
 * Renders the invites UI state on the member requests screen. Idle shows the loader, and Failure
 * hides it and shows an error alert with the message. Success hides it, appends the invites to the
 * adapter's list and redraws every row.
 */
package app.family

import app.actions.FeatureBaseActivity
import app.resource.UiState
import com.raltanex.android.ui.profile.family.MemberRequestsActivity
import com.raltanex.common.model.accounttype.Invite

class MemberRequestStateObserver(
    private val activity: MemberRequestsActivity,
) : (UiState<List<Invite>>) -> Unit {
    override fun invoke(state: UiState<List<Invite>>) {
        with(activity) {
            when (state) {
                is UiState.Idle -> showLoader()
                is UiState.Failure -> {
                    hideLoader()
                    FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
                }
                is UiState.Success -> {
                    hideLoader()
                    requestsAdapter.apply {
                        // Items are appended, so a second Success adds to the rows already shown.
                        invites.addAll(state.data)
                        notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }

}
