package widgets

/**
 * Retry reruns setupRecyclers on the captured DorreViaView.
 */
class OnRetryLambda(private val owner: DorreViaView) : () -> kotlin.Unit {
    override fun invoke() {
        owner.setupRecyclers()
    }
}
