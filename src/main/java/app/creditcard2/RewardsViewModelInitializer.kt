/*
 * Creates the rewards view model from the fragment's activity application; requireActivity throws
 * if the fragment is not attached.
 */
package app.creditcard2

class RewardsViewModelInitializer(private val fragment: CreditCardRewardsFragment)
    : Function0<CreditCardRewardsViewModel> {
    override fun invoke(): CreditCardRewardsViewModel {
        return CreditCardRewardsViewModel(fragment.requireActivity().application)
    }
}
