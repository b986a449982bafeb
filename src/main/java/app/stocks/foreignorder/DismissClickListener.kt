package app.stocks.foreignorder

import android.view.View
import app.common.view.DebouncedClickListener

internal class DismissClickListener(
    private val sheet: CancelOrderBottomSheet
) : DebouncedClickListener(500L) {

    /**
     * Closes the sheet without cancelling anything; the order is left as it is.
     */
    override fun onDebouncedClick(view: View) {
        sheet.dismiss()
    }
}
