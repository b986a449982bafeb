/*
 * Dismisses the search brokers bottom sheet on a click filtered through DebouncedClickListener,
 * built with an interval of 500.
 */
package broker.connect.ui

import android.view.View
import feature.stocks.ui.add.broker.connectBrocker.SearchBrokersBottomSheet
import app.common.view.DebouncedClickListener

class DismissClickListener3(
    private val fragment: SearchBrokersBottomSheet
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) { fragment.dismiss() }
}
