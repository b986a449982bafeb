/*
 * Builds the withdraw view model from the owner fragment's application; the owner must be attached
 * when the factory runs this.
 */
package app.bankcards

import app.evrabex.otp.EvraBexWithdrawMoneyViewModel

class ViewModelFactoryInitializer(private val owner: EvraBexWithdrawBottomSheet) : () -> EvraBexWithdrawMoneyViewModel {
    override fun invoke(): EvraBexWithdrawMoneyViewModel {
        return EvraBexWithdrawMoneyViewModel(owner.requireActivity().application)
    }
}
