/*
 * Handles a debounced click on the receiver-account screen by sending the host activity a back
 * press; requireActivity throws if the fragment is detached.
 */
package app.stocks.withdrawal

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(val fragment: AddReceiverAccountFragment): DebouncedClickListener(500L){
    override fun onDebouncedClick(v: View) {
        fragment.requireActivity().onBackPressed()
    }
}
