/*
 * Records a picked SIP date as selectedDay and shows it; non-numeric text makes toInt throw.
 */
package app.gardato

class SipDateInputHandler(
    private val fragment: RebalanceSummaryFragment
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        fragment.viewModel.selectedDay = text.toInt()
        fragment.showSipStartDate(text.toInt())
    }
}
