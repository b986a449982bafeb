/*
 * On a debounced tap, sets mutableAmountLiveData to Idle and only then launches
 * CheckSbmBalanceCoroutine in the view model's scope with isCheck set to true.
 */
package app.stocks.withdrawal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.resource.UiState
import kotlinx.coroutines.launch

internal class SubmitWithdrawalClickListener(
    private val fragment: WithdrawUsAccountFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        with(fragment.withdrawViewModel) {
            val isCheck = true
            mutableAmountLiveData.setValue(UiState.Idle)

            viewModelScope.launch { CheckSbmBalanceCoroutine(this@with, isCheck).invoke() }
        }
    }
}
