/*
 * Serves as the view-model factory lambda that builds MarkCcPaidOptionsViewModel from the
 * activity's Application.
 */
package ui.markccpaid

import feature.creditcard.markpaid.MarkCcPaidOptionsViewModel

class ApplicationProvider(private val activity: MarkCCPaidBottomSheetActivity) :
    () -> MarkCcPaidOptionsViewModel {
    override fun invoke(): MarkCcPaidOptionsViewModel {
        return MarkCcPaidOptionsViewModel((activity.application))
    }
}
