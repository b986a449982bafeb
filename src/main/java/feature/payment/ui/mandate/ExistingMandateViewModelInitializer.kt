/*
 * Builds a new AutoPayBottomSheetViewModel from the activity's application each time it is
 * invoked.
 */
package feature.payment.ui.mandate

import payment.mandate.ui.AutoPayBottomSheetViewModel

class ExistingMandateViewModelInitializer(private val activity: ExistingMandateActivity) : () -> AutoPayBottomSheetViewModel {

    override fun invoke(): AutoPayBottomSheetViewModel {
        return AutoPayBottomSheetViewModel(activity.application)
    }

}
