/*
 * Waits expiryDuration seconds (30 becomes 30000 ms), then moves smsStatus from SMS_WAIT to
 * SMS_NOT_SENT. Any other status is kept, and a null duration returns at once.
 */
package app.widgetslist

import com.raltanex.common.model.SMSData
import kotlinx.coroutines.delay

class ResetSmsWaitCoroutine(
    private val smsData: SMSData,
    private val viewModel: WidgetsListViewModel
) {
    suspend operator fun invoke() {
        val expiryMillis = smsData.expiryDuration?.toInt()?.times(1000L) ?: return
        delay(expiryMillis)
        viewModel.apply {
            if (smsStatus == WidgetsListViewModel.SmsStatus.SMS_WAIT) {
                smsStatus = WidgetsListViewModel.SmsStatus.SMS_NOT_SENT
            }
        }
    }
}
