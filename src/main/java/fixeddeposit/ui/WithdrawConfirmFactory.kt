/*
 * Creates an FdWithdrawViewModel on demand from the FdsRepository instance obtained from the
 * activity's application; unlike the other factories, it passes only the repository.
 */
package fixeddeposit.ui

import com.raltanex.core.BaseApplication

import kotlin.jvm.internal.Lambda

import app.fixeddeposit.FdsRepository

import fixeddeposit.screens.FdWithdrawViewModel

class WithdrawConfirmFactory(val activity: FdWithdrawConfirmActivity) : Lambda<FdWithdrawViewModel>(0), Function0<FdWithdrawViewModel> {
    override fun invoke(): FdWithdrawViewModel {
        val application = activity.application
        val fdsRepository = FdsRepository.getInstance(
            (application as BaseApplication).retrofitFactory
        )
        return FdWithdrawViewModel(fdsRepository)
    }
}
