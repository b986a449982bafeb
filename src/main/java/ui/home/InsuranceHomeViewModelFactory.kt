/*
 * Creates InsuranceHomeViewModel from the fragment's activity application, and requireActivity
 * throws if the fragment is not attached.
 */
package ui.home

class InsuranceHomeViewModelFactory(private val fragment: InsuranceHomeFragment) : Function0<InsuranceHomeViewModel> {
    override fun invoke(): InsuranceHomeViewModel {
        return InsuranceHomeViewModel(fragment.requireActivity().application)
    }
}
