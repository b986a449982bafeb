package feature.explore.widgets

/**
 * Hands the completion nav link unchanged to the activity, which ends the payment with it.
 */
internal class ShowTextHandler(private val activity: PaymentHostActivity) : Function1<String, Unit> {

    override fun invoke(response: String) {
        activity.handlePaymentResult(response)
    }
}
