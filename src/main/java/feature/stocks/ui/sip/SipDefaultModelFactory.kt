package feature.stocks.ui.sip

import investments.sip.viewmodel.QuataRelViewModel

/**
 * Stateless singleton factory. Each call builds a new QuataRelViewModel with no arguments.
 */
object SipDefaultModelFactory : () -> QuataRelViewModel {
    override fun invoke(): QuataRelViewModel = QuataRelViewModel()
}
