package app.valdavio

import android.view.View
import analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.resource.CoreActivity
import app.ui.binding.ValdaVioBottomSheetBinding
import kotlinx.coroutines.launch

class DoneClickListener(
    private val fragment: ValdaVioBottomSheet,
    private val state: ValdaVioSheetData,
    private val binding: ValdaVioBottomSheetBinding
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackFragment(
            fragment = fragment,
            eventName = state.button1?.primary?.eventName.orEmpty(),
            itemMap = state.button1?.primary?.eventProps?.toList().orEmpty(),
            skipStandardAttrs = false
        )

        val viewModel = fragment.viewModel
        val stringAmount = binding.etEditBalance.text?.toString()
        val stringAmountSplit = stringAmount?.replace(",", "", false)?.replace("₹", "", false)

        // Null when the text is empty or overflows Int, e.g. "3000000000"; no update is sent then.
        val amount = stringAmountSplit?.toIntOrNull()

        val autoRefresh = !binding.refreshSwitch.isChecked
        val accountId = viewModel.params["account_id"]

        // The request is sent only when there is both an account_id param and a parsed amount, and
        // only then is the progress shown, since its result is what hides it.
        if (!accountId.isNullOrEmpty() && amount != null) {
            // Assumes the context is a CoreActivity; the cast throws otherwise.
            fragment.context?.let { (it as CoreActivity).showProgress(null) }
            // Runs in viewModelScope, tied to the activity-scoped ViewModel rather than to this
            // view.
            viewModel.viewModelScope.launch {
                viewModel.updateBalanceCoroutine(autoRefresh, accountId, amount)
            }
        }
    }
}
