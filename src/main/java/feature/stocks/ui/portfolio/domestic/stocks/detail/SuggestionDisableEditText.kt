/*
 * Gives a Material text field empty action-mode callbacks for both selection and insertion, and
 * reports suggestions as off.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText
import app.common.format.EmptyActionModeCallback as SuppressedActionModeCallback

/**
 * EditText that disables keyboard suggestions and suppresses the selection and insertion
 * action modes.
 */
internal class SuggestionDisableEditText(
    context: Context,
    attrs: AttributeSet?
) : TextInputEditText(context, attrs) {

    init {
        customSelectionActionModeCallback = SuppressedActionModeCallback()
        customInsertionActionModeCallback = SuppressedActionModeCallback()
    }

    /**
     * Always false, whatever inputType the view is given.
     */
    override fun isSuggestionsEnabled() = false
}
