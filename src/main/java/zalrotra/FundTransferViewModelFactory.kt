/*
 * Supplies a FundTransferViewModel built from the fragment's application; the fragment must be
 * attached.
 */
package zalrotra

import feature.stocks.ui.tordaria.fundtransfer.FundTransferViewModel

class FundTransferViewModelFactory(val fragment: ZalroTraFragment) : () ->  FundTransferViewModel {
    override fun invoke(): FundTransferViewModel =
        FundTransferViewModel(fragment.requireActivity().application)
}
