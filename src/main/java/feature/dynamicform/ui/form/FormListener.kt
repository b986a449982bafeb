package feature.dynamicform.ui.form

/**
 * Callbacks from the form rows back to the screen that hosts the list.
 */
interface FormListener {
    fun onFieldChecked(position: Int, type: FormItem.FieldType)

    fun onItemEdited(item: FormItem, position: Int)

    fun onClose()

    fun onRetry()

    fun onUploadClick()

    fun onSecondaryClick()

    // position is for selection item to refresh the item
    fun onOptionSelected(selection: FormItem.FieldSelection, option: String, position: Int)

    fun onSubmit()
}
