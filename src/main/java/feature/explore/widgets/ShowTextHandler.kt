package feature.explore.widgets

/**
 * Forwards the text unchanged to the activity.
 */
internal class ShowTextHandler(private val activity: PaymentHostActivity) : Function1<String, Unit> {

    override fun invoke(response: String) {
        activity.showText(response)
    }
}
