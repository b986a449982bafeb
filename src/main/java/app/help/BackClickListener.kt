/*
 * Click listener that dismisses the given OrderDetailSheet when its debounced click fires.
 */
package app.help

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(private val sheet: OrderDetailSheet):  DebouncedClickListener(500L) {
  override fun onDebouncedClick(view: View) {
    sheet.dismiss()
  }
}
