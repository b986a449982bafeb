package broker.connect.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Hides the error line on each edit; the continue button is enabled only while the text is a
 * full PAN (ABCDE1234F).
 */
class PanTextWatcher(private val fragment: PanMismatchBottomSheet) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.binding ?: return
        binding.error.visibility = View.GONE
        binding.continueBtn.isEnabled = fragment.viewModel.panPattern.matcher(s?.toString().orEmpty().trim()).matches()
    }
}
