/*
 * Acts as a no-argument callback that sends the user to add a bank: when the bottom sheet is off
 * it opens an add-bank deep link with an Fd source, otherwise it shows SupportedBanksSheet over
 * the fragment.
 */
package fixeddeposit.banklist

import android.os.Bundle
import app.ui.AppUtils
import `in`.raltanex.R

class AddBankAction(
    private val showBottomSheet: Boolean,
    private val fragment: FdSelectPaymentFragment
) : Function0<Unit> {

    override fun invoke() {
        if (!showBottomSheet) {
            val context = fragment.requireContext()
            // The host comes from the deeplink_host string resource, so the target changes with
            // resources rather than code.
            val action = "https://${fragment.getString(R.string.deeplink_host)}/profile/add-bank?source=Fd"
            AppUtils.openDeeplink(context, action)
            return
        }

        val args = Bundle()
        val bankSelectFragment = SupportedBanksSheet()
        bankSelectFragment.arguments = args
        // Using the child fragment manager ties the sheet to this fragment, and the class simple
        // name serves as its tag.
        bankSelectFragment.show(fragment.childFragmentManager, SupportedBanksSheet::class.java.simpleName)
    }

}
