/*
 * Watches the CVV field of a saved payment option and, after every edit, decides whether the typed
 * value is long enough to accept. An empty field clears the stored value and disables the CTA; a
 * too-short value clears it and shows the error text, icon and invalid tint; a long-enough value
 * is stored in the shared CvvInputState and the error views are hidden. Each branch ends by
 * passing the raw text to the holder's cvvChangeListener.
 */
package delegates

import android.text.Editable
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.payment.widget.ActionDialogInfo
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import stringutils.removeAllSpaces

class CvvInputWatcher(
    private val cvvState: ActionDialogInfo.DialogInfo.CvvInputState?,
    private val viewModel: SavedOptionsAdapter.SavedOptionViewHolder,
    private val cta: Cta?
) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        val editTextVal = editable.toString()
        // Empty input only clears the value and disables the CTA; any error text or tint from an
        // earlier short value stays as it was.
        if (editTextVal.isEmpty()) {
            cvvState?.validatedValue = null
            viewModel.setCtaEnabled(false)
        } else {
            // Spaces are stripped before measuring, so "12 3" counts as length 3 and is stored as
            // "123".
            val cvvVal = editable.toString().removeAllSpaces().toString()
            val cvvLength = cvvVal.length
            val cvvOrTextBinding = viewModel.viewBinding
            // Falls back to a minimum CVV length of 3
            val minLength = cvvState?.minLength ?: 3
            // With no state the limit is 3, so "12" shows the error and "123" is accepted; the
            // state writes are then skipped through the safe calls.
            if (cvvLength < minLength) {
                cvvState?.validatedValue = null
                viewModel.bindCta(cta, false)
                cvvState?.errorText.applyToTextView(cvvOrTextBinding.tvCvvValidationError)
                cvvOrTextBinding.ivCvvValidationErrorIcon.bindImageUrlWithDefaults(cvvState?.errorIcon)
                cvvOrTextBinding.editTextSecond.backgroundTintList =
                    viewModel.buildInvalidTint(cvvState?.tintColors)
            } else {
                cvvState?.validatedValue = cvvVal
                viewModel.bindCta(cta, true)
                cvvOrTextBinding.tvCvvValidationError.hide()
                cvvOrTextBinding.ivCvvValidationErrorIcon.hide()
                cvvOrTextBinding.editTextSecond.backgroundTintList =
                    viewModel.buildValidTint(cvvState?.tintColors)
            }
        }
        // The listener gets the untrimmed text, spaces included, whichever branch ran.
        viewModel.cvvChangeListener.invoke(editTextVal)
    }
}
