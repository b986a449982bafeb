package app.home

/**
 * Function object, so the error dialog's Exit button can close the home screen.
 */
class FinishActivityAction(private val activity: BaseHomeActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
