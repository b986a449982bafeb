package broker.connect.ui

import com.raltanex.common.ClearFocusEditText

/**
 * Puts the state's placeholder into the search field as its hint.
 */
class HintFocusSetter(private val state: SearchBottomSheetData) : (ClearFocusEditText) -> Unit {
    override fun invoke(field: ClearFocusEditText) {
        field.hint = state.placeholder
    }
}
