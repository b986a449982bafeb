/*
 * Focuses the limit input after the s_2.j call, then requests the soft keyboard for it with
 * SHOW_IMPLICIT.
 */
package app.stockorder

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.room.s_2
import app.actions.FeatureBaseActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

suspend fun limitKeyboardShowCoroutine(soan: StockOrderActivityNew) {
    s_2.j(500L)
    (soan.binding.limitInput.requestFocus())
    // The cast yields null when the activity is not a FeatureBaseActivity. The safe calls that
    // follow then skip showing the keyboard.
    val context: Context? = soan as? FeatureBaseActivity
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(soan.binding.limitInput, InputMethodManager.SHOW_IMPLICIT)
}
