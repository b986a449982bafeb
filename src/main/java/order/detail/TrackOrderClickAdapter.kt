/*
 * Handles track-order clicks by posting a timeline sheet state for the first order summary,
 * choosing the lumpsum timeline for type 2 and the SIP timeline for any other type.
 */
package order.detail

import feature.payment.ui.transactions.order.detail.MfTransactionDetailViewModel
import feature.payment.ui.transactions.order.detail.SheetState
import app.resource.UiState

class TrackOrderClickAdapter(private val receiver: MfTransactionDetailViewModel): Function1<Int, Unit> {
    override fun invoke(type: Int) {
        val fundTimeline = receiver.transactions?.orderSummary?.get(0)?.let {
            when (type) {
                // lumpsum
                2 -> it.lumpsumTimeLine
                else -> it.sipTimeLine
            }
        }
        // Missing transactions or an empty timeline post nothing, so no empty sheet opens.
        if (fundTimeline.isNullOrEmpty()) return
        receiver.resultLiveData.setValue(UiState.Success(SheetState.TimeLineSheet(type, fundTimeline)))
    }
}
