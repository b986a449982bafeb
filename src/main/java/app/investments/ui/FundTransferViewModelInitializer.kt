/*
 * Supplies a FundTransferViewModel built from the fragment's activity application; requireActivity
 * throws if the fragment is unattached when invoked.
 */
package app.investments.ui

import feature.stocks.ui.tordaria.fundtransfer.FundTransferViewModel

class FundTransferViewModelInitializer(
    private val fragment: DraraNoFragment
) : () -> FundTransferViewModel {
    override fun invoke(): FundTransferViewModel {
        return FundTransferViewModel(fragment.requireActivity().application)
    }
}
