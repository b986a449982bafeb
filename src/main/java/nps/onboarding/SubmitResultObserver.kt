/*
 * Moves the onboarding form through a submission result. Idle shows progress. Success hides it,
 * marks the activity result as OK and shows a success bottom sheet with the returned text. Failure
 * hides progress and shows the error message.
 */
package nps.onboarding

import android.app.Activity
import app.dialogs.CommonBottomSheet
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda
import app.resource.UiState

class SubmitResultObserver(
    private val fragment: NpsOnboardingFragment
) : Lambda<Unit>(1), Function1<UiState<String>, Unit> {

    override fun invoke(result: UiState<String>) {
        with(fragment) {
            when (result) {
                is UiState.Idle -> fragment.showProgress()
                is UiState.Success -> {
                    fragment.hideProgress()
                    // The OK result is set before the sheet appears, so it is already in place
                    // when any action from the sheet runs.
                    requireActivity().setResult(Activity.RESULT_OK)

                    // The sheet is hosted by the fragment's childFragmentManager and tagged with
                    // its class simple name, with result.data as its body text.
                    CommonBottomSheet.Factory.create(
                        "Success",
                        result.data,
                        "Go to overview",
                        R.drawable.ic_order_success,
                        listener = BasketIdObserver(fragment)
                    ).show(childFragmentManager, CommonBottomSheet::class.java.simpleName)
                }
                is UiState.Failure -> {
                    fragment.hideProgress()
                    fragment.showError(result.message)
                }
            }
        }
    }
}
