/*
 * Waits for the rating delay from the referral nudge data, then posts a state asking the screen to
 * show the rating prompt with the nudge's event name.
 */
package paymentstatus

import androidx.room.s_2
import com.raltanex.common.model.CommonReferralNudgeData
import com.raltanex.common.payments.model.PaymentStatusRatingPromptData
import feature.payment.model.genericPayment.PaymentStatusState

class ReferralRatingDelayHandler(val nudgeData: CommonReferralNudgeData, val viewModel: PaymentStatusViewModel){

    suspend fun handle() {
        // A delay of 2 becomes 2000 ms; with no rating data or no delay the wait is 3000 ms.
        val ratingData = nudgeData.ratingData
        // the rating delay is given in seconds
        val delayMilliseconds = ratingData?.delay?.let { (it * 1000).toLong() }
            ?: 3000L

        s_2.j(delayMilliseconds)

        viewModel.stateLiveData.setValue(PaymentStatusState(
            ratingPromptData = PaymentStatusRatingPromptData(
                showRatingPrompt = true,
                ratingPromptEvent = nudgeData.ratingData?.eventName
            )
        ))
    }
}
