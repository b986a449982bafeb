/*
 * Wraps an activity so that calling it as a no-argument function finishes that activity.
 */
package app.actions

private class FinishActivityLambda(private val host: FeatureBaseActivity) : () -> Unit {
    override fun invoke() {
        host.finish()
    }
}
