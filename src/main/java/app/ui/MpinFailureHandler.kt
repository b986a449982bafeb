package app.ui

/**
 * The "Unlock" button of the locked dialog shown after a failed MPIN: authentication starts again
 * on the activity of the current session.
 */
class MpinFailureHandler(private val manager: BioMetricManager) : () -> Unit {
    override fun invoke() {
        manager.startAuth()
    }
}
