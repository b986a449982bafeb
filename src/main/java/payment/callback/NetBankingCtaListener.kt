/*
 * Callback that receives the net-banking bank a user picked from a call to action.
 */
package payment.callback

import feature.payment.model.genericPayment.NetBankingCtaBank

interface NetBankingCtaListener {

    fun onNetBankingCta(bank: NetBankingCtaBank)
}
