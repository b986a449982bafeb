/*
 * On popup dismissal, runs the popup's dismissHandler, then calls b with liveStatusListener for
 * each MarketDataViewHolder among recyclerView's current child views; other holder types are
 * skipped.
 */
package app.dialogs

import android.widget.PopupWindow
import androidx.core.view.iterator

class PopupDismissListener(private val popup: MarketDataPopup) : PopupWindow.OnDismissListener {
        override fun onDismiss() {

            popup.dismissHandler()
            with(popup.binding) {
                for (view in recyclerView) {
                    val holder = recyclerView.getChildViewHolder(view)
                    if (holder is MarketDataViewHolder) {
                        holder.firebaseRef?.b(holder.liveStatusListener)
                    }
                }
            }
        }
    }
