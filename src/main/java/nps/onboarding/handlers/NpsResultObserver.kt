/*
 * Reacts to the submission result stream that SubmitClickListener drives. Idle shows the loading
 * indicator. Success hides it, marks the activity result RESULT_OK and opens a success bottom
 * sheet carrying the returned message. Failure hides it and shows an error alert with the failure
 * message. Any other state is ignored.
 */
package nps.onboarding.handlers

import android.app.Activity
import analytics.AnalyticsHelper
import app.dialogs.CommonBottomSheet
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import `in`.raltanex.R
import app.resource.UiState

class NpsResultObserver(
    private val activity: NpsOnboardingLevel1Activity
) : (UiState<String>) -> Unit {
    override fun invoke(it: UiState<String>) {
        if (it == UiState.Idle) {
            activity.showLoading()
        }
        when (it) {
            is UiState.Success -> {
                activity.hideLoading()
                // The result is set before the sheet opens, so it is already in place whatever the
                // user then does with the sheet.
                activity.setResult(Activity.RESULT_OK)
                val message = it.data
                AnalyticsHelper.track(activity, "NPS Manual Flow OB1 Success BS Open")
                val bottomSheet = CommonBottomSheet.Factory.create(
                    title = "Success",
                    content = message,
                    ctaText = "Go to overview",
                    iconRes = R.drawable.ic_order_success,
                    listener = SuccessSheetListener(activity)
                )
                bottomSheet.show(activity.supportFragmentManager, CommonBottomSheet::class.java.simpleName)
            }
            is UiState.Failure -> {
                activity.hideLoading()
                activity.showSimpleErrorAlert(it.message)
            }
            else -> Unit
        }
    }
}
