/*
 * Sets up a dialog builder as a list picker with a fixed title and hands the text of the chosen
 * item to onTextInput.
 */
package app.dynamicform.actions

import app.dialogs.CommonDialogBuilder

class OptionPickerBuilder(
        val options: List<String>,
        val onTextInput: (text: String) -> Unit
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.title = "Select an option"
        val callback = TextInputCallback(onTextInput)
        builder.setItems(options, callback)
    }
}
