/*
 * Handles each edit in an AlphaNumericInputWidget's field. It saves the text, adjusts the
 * visibility of the prefix, suffix and suffix image, and then runs validations on the IO
 * dispatcher. An empty field hides these extras, marks the widget as not validated, and stops
 * early unless the config asks for blank-field checks. The first edit that gets past that check
 * also sends a user-input-start analytics event, and a flag on the config stops later edits from
 * sending it again.
 */
package widgets3

import android.content.Context
import android.text.Editable
import androidx.lifecycle.coroutineScope
import app.ui.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.common.view.show

class InputTextWatcher(
    private val viewModel: AlphaNumericInputWidget,
    private val context: Context
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        // The text goes into errorText and is read back from there for apiValue, so both hold the
        // same value after each edit.
        viewModel.errorText = text
        viewModel.config?.alphaNumericInputWidgetData?.apiValue = viewModel.errorText
        val binding = viewModel.binding
        val isEmpty = text.isEmpty()

        if (isEmpty) {
            val isPrefixSticky =
                viewModel.config?.alphaNumericInputWidgetData?.prefixSticky ?: false

            if (!isPrefixSticky) {
                binding.textinputPrefixText.hide()
            }
            binding.textinputSuffixText.hide()
            binding.suffixImage.hide()

            viewModel.setValidated(false)

            val needsValidationCheck = viewModel.config?.alphaNumericInputWidgetData
                ?.checkValidationsForBlankField ?: false

            // With blank-field checks enabled, empty text falls through: the prefix and suffix
            // reappear if they have text, and validations run.
            if (!needsValidationCheck) return
        }

        if (!binding.textinputPrefixText.text.isNullOrEmpty()) {
            binding.textinputPrefixText.show()
        }

        if (!binding.textinputSuffixText.text.isNullOrEmpty()) {
            binding.textinputSuffixText.show()
        }

        if (viewModel.config?.alphaNumericInputWidgetData?.suffixButton?.primary?.imgUrl != null) {
            binding.suffixImage.show()
        }

        if (viewModel.config?.alphaNumericInputWidgetData?.userInputStartEventSent != true) {
            AnalyticsTracker.track(
                context,
                viewModel.config?.alphaNumericInputWidgetData?.userInputStartEvent,
                viewModel.config?.alphaNumericInputWidgetData?.userInputStartEventProps
            )

            viewModel.config?.alphaNumericInputWidgetData?.userInputStartEventSent = true
        }

        // Validation is skipped when lifeCycle is null.
        viewModel.lifeCycle?.let {
            it.coroutineScope.launch(Dispatchers.IO) {
                viewModel.runValidations()
            }
        }
    }
}
