package widgets3

import android.text.Editable
import app.common.view.SimpleTextWatcher
import lifecycleutils.getLifecycleScope
import kotlinx.coroutines.launch

class SearchTextWatcher(val owner: StockAddMoneyWidgetView) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        val type = s.toString()
        // Cancel the pending validation before starting a new one for the latest text
        owner.coroutineJob?.cancel()
        // Without a lifecycle, no validation is launched and the job stays null.
        val lifecycle = owner.lifecycle
        // Each keystroke replaces the stored job, so only the latest text's validation can still
        // run.
        owner.coroutineJob = lifecycle?.let { adapter ->
            adapter.getLifecycleScope().launch { owner.validateAmount(type) }
        }
    }
}
