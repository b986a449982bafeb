/*
 * Builds a base view model from the transaction-detail activity's application, for use as a
 * factory lambda.
 */
package feature.payment.ui.neobanktransaction

import app.evrabex.otp.EvraBexBaseViewModel

class TransactionDetailFactoryInitializer(val activity: EvraBexTransactionDetailActivity) : () -> EvraBexBaseViewModel {
    override fun invoke(): EvraBexBaseViewModel {
        return EvraBexBaseViewModel(activity.application)
    }
}
