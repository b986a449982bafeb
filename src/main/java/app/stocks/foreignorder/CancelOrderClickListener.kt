package app.stocks.foreignorder

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch
import stringutils.StringUtils
import tradedetail.handlers.CancelOrderCoroutine

internal class CancelOrderClickListener(
    private val sheet: CancelOrderBottomSheet
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        val viewModel = sheet.viewModel
        // A blank order id makes the click do nothing.
        if(!StringUtils.isBlank(viewModel.orderId)) {
            viewModel.viewModelScope.launch {
                CancelOrderCoroutine(viewModel).execute()
            }
        }
    }
}
