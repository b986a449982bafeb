/*
 * Picks the title resource for the "do it later" dialog from the activity's basket id.
 */
package feature.payment.ui.mandate.digital

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

class DoItLaterTitleResolver(private val activity: MandateVerificationActivity) :
    Function1<CommonDialogBuilder, Int> {

    override fun invoke(builder: CommonDialogBuilder): Int {
        // A positive basket id selects title_do_it_later. A null, zero or negative id selects the
        // from-bank variant.
        return when {
            MandateVerificationActivity.getBasketId(activity)!=null && MandateVerificationActivity.getBasketId(
                activity
            )!!>0 -> R.string.title_do_it_later
            else -> R.string.title_do_it_later_from_bank
        }
    }
}
