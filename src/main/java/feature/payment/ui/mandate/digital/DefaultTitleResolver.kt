/*
 * Always returns the same "do it later" title resource, whatever builder it is given.
 */
package feature.payment.ui.mandate.digital

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

object DefaultTitleResolver : Function1<CommonDialogBuilder, Int> {

    override fun invoke(builder: CommonDialogBuilder): Int {
        return R.string.title_do_it_later
    }
}
