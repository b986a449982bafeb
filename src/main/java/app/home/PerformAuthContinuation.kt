/*
 * Calls performAuth on the activity with all four arguments null.
 */
package app.home

/**
 * Resumes [BaseHomeActivity.performAuth].
 */
class PerformAuthContinuation(private val activity: BaseHomeActivity) {

    suspend operator fun invoke() {
        activity.performAuth(null, null, null, null)
    }
}
