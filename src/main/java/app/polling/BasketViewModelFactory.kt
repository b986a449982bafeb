/*
 * Creates a RemittanceDetailViewModel from the fragment's application and basketId whenever it is
 * invoked. requireActivity throws if the fragment has no activity.
 */
package app.polling

import kotlin.jvm.internal.Lambda

class BasketViewModelFactory(val fragment: RemittanceDetailFragment) :
    Lambda<RemittanceDetailViewModel>(0), Function0<RemittanceDetailViewModel> {
    override fun invoke(): RemittanceDetailViewModel {
        return RemittanceDetailViewModel(
            fragment.requireActivity().application,
            fragment.basketId
        )
    }
}
