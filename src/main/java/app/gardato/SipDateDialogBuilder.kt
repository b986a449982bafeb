/*
 * Sets up a dialog titled by SelectSipDateTitle that lists the fragment's SIP dates; a pick goes
 * to SipDateInputHandler.
 */
package app.gardato

import app.dialogs.CommonDialogBuilder

class SipDateDialogBuilder(
    private val fragment: RebalanceSummaryFragment
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.setTitleRes(SelectSipDateTitle)
        builder.setItems(fragment.sipDates, SipDateInputHandler(fragment))
    }
}
