/*
 * Supplies a CommonObroViaViewModel built from the application's CommonRepository instance and
 * tracker; the fragment must be attached and its application a BaseApplication, or requireActivity
 * or the cast throws.
 */
package app.stocks.withdrawal

import app.data.coroutines.CommonRepository
import app.obrovia.CommonObroViaViewModel
import com.raltanex.core.BaseApplication

internal class WithdrawalViewModelFactory2(private val fragment: WithdrawUsAccountFragment) :
    () -> CommonObroViaViewModel {
    override fun invoke(): CommonObroViaViewModel {
        val commonRepository = CommonRepository.getInstance(fragment
            .requireActivity().application as BaseApplication)
        val tracker =
            (fragment.requireActivity().application as BaseApplication).tracker
        return CommonObroViaViewModel(commonRepository, tracker)
    }
}
