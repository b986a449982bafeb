/*
 * Runs when the back dialog's negative button is pressed. It opens the Android navlink from
 * backButtonDialog as a bottom sheet, and does nothing when the link is blank or the fragment has
 * no context.
 */
package sip

import validation.isNotNullOrBlank
import validation.openUrl

class BackDialogNegativeAction(
    private val fragment: SipFragment
) : () -> Unit {
    override operator fun invoke() {
        SipFragment.defaultIndex
        fragment.viewModel.backButtonDialog?.negativeBtnNavlink?.android?.let {
            val context = fragment.context
            if (isNotNullOrBlank(it) && context != null) {
                openUrl(
                    context,
                    it,
                    openAsBottomSheet = true
                )
            }
        }
    }
}
