/*
 * A click listener, debounced with 500L, that dismisses the DontHaveBrokerBottomSheet it was built
 * with.
 */
package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.broker.connectBrocker.DontHaveBrokerBottomSheet

internal class DismissClickListener(private val fragment: DontHaveBrokerBottomSheet) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.dismiss()
    }
}
