/*
 * Creates a new StpEducationViewModel from the host activity's application. requireActivity throws
 * if the fragment is not attached.
 */
package stp.ui

class ViewModelFactoryInitializer(
    private val fragment: StpEducationFragment
) : () -> StpEducationViewModel{
    override fun invoke(): StpEducationViewModel {
        val application = fragment.requireActivity().application
        return StpEducationViewModel(
            application
        )
    }
}
