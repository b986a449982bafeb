/*
 * Callable action that marks the banner as shown on the view model held in the fragment's
 * walletViewModel.
 */
package app.stocks.withdrawal

import app.obrovia.CommonObroViaViewModel

class RefreshWithdrawAction(private val viewModelHolder: WithdrawUsAccountFragment) : () -> Unit {
    /**
     * Throws unless walletViewModel's value is a CommonObroViaViewModel.
     */
    override fun invoke() {
        (viewModelHolder.walletViewModel.value as CommonObroViaViewModel).recordBannerShown()
    }
}
