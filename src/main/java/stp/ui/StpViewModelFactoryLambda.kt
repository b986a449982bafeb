/*
 * Builds a StpReviewViewModel from the application of the fragment's activity; requireActivity
 * throws when the fragment is detached.
 */
package stp.ui

class StpViewModelFactoryLambda(private val fragment: StpOrderReviewFragment2) :
    () -> StpReviewViewModel {
    override fun invoke(): StpReviewViewModel {
        val activity = fragment.requireActivity()
        return StpReviewViewModel(activity.application)
    }
}
