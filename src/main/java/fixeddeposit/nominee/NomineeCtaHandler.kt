/*
 * Reacts to UiState updates that carry call-to-action details for the add-nominee screen. Idle
 * shows progress. Success hides it and either finishes the activity or passes the primary CTA to
 * listNavigator. Failure hides progress and shows the state's message in an error alert, and every
 * other state is ignored.
 */
package fixeddeposit.nominee

import app.actions.FeatureBaseActivity
import app.resource.UiState
import com.raltanex.common.model.CtaDetails
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class NomineeCtaHandler(val activity: FdAddNomineeActivity) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        when (state) {

            is UiState.Idle ->
                activity.showProgress()

            is UiState.Success<*> -> {

                with(activity) {

                    hideProgress()

                    // This is an unchecked cast, and either a null payload or a missing primary
                    // CTA closes the screen instead of navigating.
                    val data = state.data as CtaDetails?

                    if (data?.primary == null) {
                        finish()
                    } else listNavigator
                        .handleCta(
                            activity,
                            data.primary,
                        )
                }
            }

            is UiState.Failure -> {
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(
                    activity,
                    state.message
                )
            }
            else -> {}
        }
    }
}
