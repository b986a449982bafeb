/*
 * Creates a BrokerSelectionViewModel from the host activity's Application; requireActivity throws
 * if the fragment is not attached.
 */
package broker.connect.ui

class BrokerViewModelFactoryProvider(
    private val fragment: PanMismatchBottomSheet
) : Function0<BrokerSelectionViewModel> {
    override fun invoke(): BrokerSelectionViewModel {
        return BrokerSelectionViewModel(fragment.requireActivity().application)
    }
}
