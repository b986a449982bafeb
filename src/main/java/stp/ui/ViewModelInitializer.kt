/*
 * Builds a StpReviewViewModel from the fragment's application and throws if no activity is
 * attached.
 */
package stp.ui

class ViewModelInitializer(val fragment: StpOrderReviewFragment):()->StpReviewViewModel{
    override fun invoke(): StpReviewViewModel {
        return StpReviewViewModel(fragment.requireActivity().application)
    }

}
