/*
 * Turns each UiEvent from the family permission view model into screen actions: snackbars on the
 * root view, a result bottom sheet, and the progress indicator for Reset and Dismissed.
 */
package app.events2

import app.dialogs.CommonBottomSheet
import app.ui.AppUtils
import feature.bankaccounts.ui.consent.family.FamilyPermissionActivity
import `in`.raltanex.R

class UiEventObserver(private val activity: FamilyPermissionActivity) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        when (event) {
            is UiEvent.Snackbar -> {
                AppUtils.showSnackbar(activity.binding.expenseFamilyRoot, event.message)
            }
            is UiEvent.BottomSheet -> {
                // Any sheet already shown under the same tag is dismissed first, so repeated
                // requests leave only the newest result on screen.
                activity.supportFragmentManager.findFragmentByTag(CommonBottomSheet::class.java.simpleName)?.let {
                    (it as? CommonBottomSheet)?.dismiss()
                }
                CommonBottomSheet.Factory.create(title = event.title, content = event.message, listener = CheckBoxSelectableView(activity), iconRes = if (event.isSuccess) R.drawable.ic_order_success else R.drawable.ic_order_failed).show(activity.supportFragmentManager, CommonBottomSheet::class.java.simpleName)
            }
            UiEvent.Dismissed -> activity.hideProgress()
            UiEvent.Reset -> activity.showProgress()
        }
    }
}
