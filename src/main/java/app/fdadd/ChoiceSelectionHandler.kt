package app.fdadd

import app.dialogs.CommonDialogBuilder

/**
 * Builds the choice dialog of the add-FD form: [title] over the [options]; the picked option goes
 * into the field that [lastTitle] (the event's request code) names, through FieldTextSetter.
 */
internal class ChoiceSelectionHandler(
    private val options: List<String>,
    private val fragment: AddFixedDepositFragment,
    private val title: String,
    private val lastTitle: Int,
) : (CommonDialogBuilder) -> Unit {

    override fun invoke(builder: CommonDialogBuilder) {
        builder.title = title
        builder.items = options
        builder.itemCallback = FieldTextSetter(fragment, lastTitle)
    }
}
