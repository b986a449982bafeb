/*
 * Dismisses the given info sheet on a tap, and ignores repeat taps within 500 ms.
 */
package infomsg

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(
    private val dialog: InfoMsgBottomSheet
  ) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
      dialog.dismiss()
    }
  }
