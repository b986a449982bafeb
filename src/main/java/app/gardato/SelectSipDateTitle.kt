/*
 * Gives the SIP date string as a dialog title.
 */
package app.gardato

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

object SelectSipDateTitle : (CommonDialogBuilder) -> Int {
    override fun invoke(builder: CommonDialogBuilder) = R.string.select_sip_date
}
