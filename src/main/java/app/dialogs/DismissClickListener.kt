/*
 * Click listener that dismisses the wrapped popup, ignoring repeat clicks within 500 ms.
 */
package app.dialogs

import android.view.View
import app.common.view.DebouncedClickListener

class DismissClickListener(private val popup: MarketDataPopup) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            popup.popup.dismiss()
        }
    }
