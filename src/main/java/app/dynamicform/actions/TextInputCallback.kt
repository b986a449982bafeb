/*
 * Adapts an item-selection callback to a text-only one by dropping the index.
 */
package app.dynamicform.actions

class TextInputCallback(val onTextInput: (text: String) -> Unit) :
    (Int, String) -> Unit {
    override fun invoke(_i: Int, text: String) {
        onTextInput(text)
    }
}
