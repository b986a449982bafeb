/*
 * Keeps the layout's enterAmount in step with the typed text. After each edit it clears and hides
 * the error label, then parses the text as a Long, using 0 for empty or null text.
 */
package app.amount

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.raltanex.common.views.CenterRupeeInputLayout

class AmountTextWatcher(private val layout: CenterRupeeInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {
        try {
            with(layout) {
                getView().tvRupeeError.text = ""
                getView().tvRupeeError.visibility = View.GONE
                if (s != null && s.isNotEmpty()) {
                    // Text that does not parse as a Long, such as a number beyond Long range,
                    // throws here. The catch below then leaves enterAmount at its previous value,
                    // with the error label already hidden.
                    enterAmount = s.toString().toLong()
                }
                else{
                    enterAmount = 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
